/*
 * Handles OPPO pass-through data messages for the nimlib mixpush layer, with processMessage
 * deferring entirely to the inherited implementation.
 */
package com.selmetix.pushchannel;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;

public class MuOppoAppPushMessageService extends OppoAppPushMessageService {
    /*oppo透传消息回调*/
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
