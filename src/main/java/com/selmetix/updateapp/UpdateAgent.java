package com.selmetix.updateapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Checks for a newer app version. The update server is not part of this tree, so a check reports
 * "no update" (status 0) to the listener.
 */
public class UpdateAgent {
    private static final UpdateAgent INSTANCE = new UpdateAgent();
    private UpdateApi.UpdateListener updateListener;

    public static UpdateAgent getInstance() {
        return INSTANCE;
    }

    public void setUpdateListener(UpdateApi.UpdateListener listener) {
        this.updateListener = listener;
    }

    /** Quiet check at start-up. */
    public void update(Context context, String channelName) {
        check();
    }

    /** Check asked for by the user. */
    public void forceUpdate(Context context, String channelName) {
        check();
    }

    private void check() {
        if (updateListener != null) {
            updateListener.onUpdateReturned(0, null);
        }
    }

    public static void showUpdateDialog(Activity activity, UpdateInfo updateInfo, boolean cancelable,
                                        DialogInterface.OnClickListener listener) {
    }
}
