// Stand-in for the Umeng update SDK (discontinued): a check always answers "no update".
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    public static final int STATUS_NO_UPDATE = 1;
    private static UmengUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener l) {
        listener = l;
    }

    public static void forceUpdate(Context context) {
        final UmengUpdateListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(STATUS_NO_UPDATE, null));
    }

    /**
     * This shows nothing, unlike the Umeng SDK, which opens a dialog for the update.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
