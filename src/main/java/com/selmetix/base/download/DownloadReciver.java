/*
 * Broadcast receiver that reacts only to the DownloadReciver action by starting DownloadService
 * and copying the AVGA_URL extra onto the service intent; any other action is ignored.
 */
package com.selmetix.base.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DownloadReciver extends BroadcastReceiver {

    public DownloadReciver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        String svgaUrl = intent.getStringExtra("AVGA_URL");
        // Putting the constant first keeps a null action from throwing.
        if ("android.intent.action.DownloadReciver".equals(action)) {
            Log.e("下载", "收到广播");
            Intent mIntent = new Intent(context, DownloadService.class);
            mIntent.putExtra("AVGA_URL", svgaUrl);
            context.startService(mIntent);
        }

    }
}
