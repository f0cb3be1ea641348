// Stand-in for the OPPO/HeyTap push SDK: push registers nothing here.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static void requestNotificationPermission() {
    }
}
