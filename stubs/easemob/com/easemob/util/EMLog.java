// Stand-in for the EaseMob 2.x chat SDK: its logger.
package com.easemob.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
