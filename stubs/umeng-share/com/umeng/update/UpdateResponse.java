// Stand-in for the Umeng update SDK: a found update (none is ever found here).
package com.umeng.update;

public class UpdateResponse {
}
