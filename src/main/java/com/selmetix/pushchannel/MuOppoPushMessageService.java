/*
 * Takes OPPO data messages delivered to the nimlib mixpush service and hands each one to a JPush
 * OPPO plugin service created with this object, without calling the inherited handler.
 */
package com.selmetix.pushchannel;

import android.content.Context;

import cn.jpush.android.service.PluginOppoPushService;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;

public class MuOppoPushMessageService extends OppoPushMessageService {

    final PluginOppoPushService service = new PluginOppoPushService();

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        service.processMessage(context, dataMessage);
    }
}
