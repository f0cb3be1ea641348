/*
 * Posts a single tappable notification that opens a given Intent, and clears the app's
 * notifications. show first makes sure the notification channel exists on Android O and later. It
 * then wraps the Intent in a PendingIntent, builds the notification against that channel and posts
 * it under a fixed ID, so a new call replaces the previous notification instead of stacking.
 * cancelAll does not depend on show and removes everything the app has posted.
 */
package com.selmetix.base.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.selmetix.base.R;

public class NotificationHelper {
    public static final String CHANEL_NAME = "消息通知";
    /**
     * The channel created in createNotifyChannel and the O+ builder share this ID; if the two
     * differ, notifications on O+ target a channel that does not exist and are not shown.
     */
    private static final String CHANNEL_ID = "voice_chat";

    public static void show(Context context, String title, String value, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        createNotifyChannel(manager);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each call
        // swaps in the latest Intent's extras. FLAG_IMMUTABLE is added from M on, where it exists
        // and where newer platform targets require an explicit mutability flag.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);

        Notification.Builder builder = new Notification.Builder(context);

        // From O on, the builder must carry the channel ID, so the builder made above is replaced;
        // it is kept only for older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, CHANNEL_ID);
        }

        builder.setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_logo)//设置通知小图标
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo))
                .setContentTitle(title)//设置通知栏标题
                .setContentText(value);//设置通知栏显示内容

        // build() exists only from Jelly Bean on, and the fixed ID 1 makes each call replace the
        // last notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            manager.notify(1, builder.build());
        }
    }

    private static void createNotifyChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel vc_chat = new NotificationChannel(CHANNEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // The channel is silent, hides its badge and its content on the lock screen, and
            // vibrates with the pattern of a 100 ms wait, 100 ms vibrate and 200 ms pause.
            vc_chat.setSound(null, null);
            vc_chat.setShowBadge(false);
            vc_chat.canBypassDnd();
            vc_chat.enableLights(false);
            vc_chat.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            vc_chat.setLightColor(Color.RED);
            vc_chat.canShowBadge();
            vc_chat.enableVibration(true);
            vc_chat.getGroup();
            vc_chat.setVibrationPattern(new long[]{100, 100, 200});
            vc_chat.shouldShowLights();
            notificationManager.createNotificationChannel(vc_chat);
        }
    }

    public static void cancelAll(Context context) {
        // A null context is ignored; otherwise every notification of the app is removed, not only
        // the one that show posts.
        if (context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }
}
