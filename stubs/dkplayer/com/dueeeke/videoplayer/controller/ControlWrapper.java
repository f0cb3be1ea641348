// Stand-in for DKPlayer's ControlWrapper: what a control component may do to the player.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView<?> videoView;

    ControlWrapper(VideoView<?> videoView) {
        this.videoView = videoView;
    }

    public void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
