package com.selmetix.component.trends.utils;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Keeps the one VideoView that the video pages share, so that a video goes on playing when it
 * moves from one screen to the next.
 */
public class VideoViewHolder {

    private static VideoViewHolder sInstance;

    private final VideoView mVideoView;

    private VideoViewHolder(Context context) {
        mVideoView = new VideoView(context.getApplicationContext());
    }

    public static synchronized VideoViewHolder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VideoViewHolder(context);
        }
        return sInstance;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }
}
