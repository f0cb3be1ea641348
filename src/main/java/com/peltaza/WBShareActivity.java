/*
 * Activity type with no body; all of its behaviour comes from WBShareCallBackActivity.
 */
package com.peltaza;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
