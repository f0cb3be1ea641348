// Stand-in for DKPlayer's AbstractPlayer: the media engine under a VideoView.
package com.dueeeke.videoplayer.player;

import android.view.Surface;

public abstract class AbstractPlayer {

    /** How the engine reports to its VideoView. */
    public interface PlayerEventListener {
        /**
         * Engines here report no info events, while DKPlayer's listener also has onInfo for
         * buffering and render start.
         */
        void onPrepared();

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void setDataSource(String path) throws Exception;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float left, float right);
}
