/*
 * Receives vivo push callbacks through the nimlib mixpush receiver type and passes two of them,
 * notification clicks and registration ids, straight to a JPush vivo plugin receiver held in a
 * field; other callbacks keep the inherited behaviour.
 */
package com.selmetix.pushchannel;

import android.content.Context;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class MuVivoPushReceiver extends VivoPushMessageReceiver {

    final PluginVivoMessageReceiver receiver = new PluginVivoMessageReceiver();

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        receiver.onNotificationMessageClicked(context, upsNotificationMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        receiver.onReceiveRegId(context, s);
    }

}
