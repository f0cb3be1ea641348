/*
 * Callback contract that hands JPush alias-operation results and opened-notification messages,
 * each with an Android Context, to implementers.
 */
package com.peltaza.libs.jpushkit.callback;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * 极光推送通用消息回调接口
 */
public interface OnJPushMessageCallback {

    void onAliasOperatorResult(Context context, JPushMessage jPushMessage);

    /**
     * Called with the NotificationMessage of a notification that was opened.
     */
    void onNotifyMessageOpened(Context context, NotificationMessage message);


}
