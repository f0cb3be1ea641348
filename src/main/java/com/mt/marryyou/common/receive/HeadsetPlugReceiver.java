package com.mt.marryyou.common.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mt.marryyou.common.event.HeadsetPlugEvent;

import de.greenrobot.event.EventBus;

/**
 * Posts a HeadsetPlugEvent when a headset is plugged in or out (ACTION_HEADSET_PLUG, state 1 = in).
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            EventBus.getDefault().post(new HeadsetPlugEvent(intent.getIntExtra("state", 0) == 1));
        }
    }
}
