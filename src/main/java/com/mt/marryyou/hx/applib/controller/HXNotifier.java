/*
 * Keeps one chat notification up to date. Each onNewMsg adds one to a counter and posts again
 * under the same id, so the shown total replaces the previous notification. reset zeroes the
 * counter and removes the notification. Both are synchronized, so the count and the posted text
 * stay in step.
 */
package com.mt.marryyou.hx.applib.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.easemob.chat.EMMessage;

/**
 * Shows one notification for the chat messages that arrive, counting them until reset.
 */
public class HXNotifier {
    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "chat_message";

    private final Context appContext;
    private final NotificationManager notificationManager;
    private int newMsgCount;

    public HXNotifier(Context context) {
        // The application context is kept, so the notifier does not hold on to the activity or
        // service that created it.
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification cannot be posted without a channel, so the channel is
        // created before any message arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public synchronized void onNewMsg(EMMessage message) {
        newMsgCount++;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(appContext, CHANNEL_ID)
                : new Notification.Builder(appContext);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()))
                .setContentText("你有" + newMsgCount + "条新消息")
                .setAutoCancel(true);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public synchronized void reset() {
        newMsgCount = 0;
        notificationManager.cancel(NOTIFY_ID);
    }
}
