// Stand-in for the JPush OPPO plug-in: push registers nothing here, so the message is dropped.
package cn.jpush.android.service;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public class PluginOppoPushService {
    public void processMessage(Context context, DataMessage message) {
    }
}
