/*
 * A process-wide singleton owns at most one looping MediaPlayer for the default ringtone; play
 * replaces any current player and stop releases it, and both are synchronized on the instance so
 * they cannot interleave.
 */
package com.mt.marryyou.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * Rings the phone's ringtone, in a loop, while a video call invitation is shown.
 */
public class MediaPlayerHelper {
    private static MediaPlayerHelper instance;

    private final Context context;
    private MediaPlayer player;

    private MediaPlayerHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the calling
        // screen.
        this.context = context.getApplicationContext();
    }

    public static synchronized MediaPlayerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerHelper(context);
        }
        return instance;
    }

    public synchronized void play() {
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Any failure while setting up or starting releases the half-built player, so play
            // fails silently.
            stop();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
