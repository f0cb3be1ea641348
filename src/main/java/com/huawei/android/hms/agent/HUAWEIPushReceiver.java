/*
 * Broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.huawei.android.hms.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HUAWEIPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
