// Stand-in for the JPush vivo plug-in: push registers nothing here, so the message and id are dropped.
package cn.jpush.android.service;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;

public class PluginVivoMessageReceiver {
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
