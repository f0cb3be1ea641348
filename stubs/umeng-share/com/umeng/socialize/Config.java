// Stand-in for Umeng share: global share settings.
package com.umeng.socialize;

public class Config {
    public static String shareType = "";
}
