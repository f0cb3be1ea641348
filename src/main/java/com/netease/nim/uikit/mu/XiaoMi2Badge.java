/*
 * Sets an app badge count through a notification. Each setBadge call cancels the notification it
 * posted last, increments the id and builds an empty notification with the app's launcher icon. On
 * Android 8.0 and later it assigns the notification to a badge channel, lets ShortcutBadger attach
 * the count, then posts it. The manager is fetched lazily on the first call and reused, and the id
 * counter belongs to each instance, so only a single instance cancels its own earlier
 * notification.
 */
package com.netease.nim.uikit.mu;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import me.leolin.shortcutbadger.ShortcutBadger;

public class XiaoMi2Badge {
    private NotificationManager mNotificationManager;
    private int notificationId = 0;
    /**
     * Channel id used both to create the channel and to tag each notification.
     */
    private static final String NOTIFICATION_CHANNEL = "com.peltaza";

    public void setBadge(Context context, int count) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The first call cancels id 0, which was never posted, and then posts id 1; later calls
        // remove the previous id before posting the next.
        mNotificationManager.cancel(notificationId);
        notificationId++;

        Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle("")
                .setContentText("")
                .setAutoCancel(true)
                .setSmallIcon(getLauncherIcon(context));

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Depends on mNotificationManager having been set above, so it cannot run before the
            // lazy lookup.
            setupNotificationChannel();
            builder.setChannelId(NOTIFICATION_CHANNEL);
        }

        Notification notification = builder.build();

        // Runs before notify, so the notification is posted after ShortcutBadger has received the
        // count.
        ShortcutBadger.applyNotification(context.getApplicationContext(), notification, count);
        mNotificationManager.notify(notificationId, notification);
    }

    /**
     * 8.0以上需要特殊处理 channel
     */
    private void setupNotificationChannel() {
        NotificationChannel notificationChannel =
                new NotificationChannel(
                        NOTIFICATION_CHANNEL, "badge", NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        mNotificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Returns the app icon's resource id, or 0 if the package info cannot be found.
     */
    public int getLauncherIcon(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
