// Stand-in for DKPlayer's IjkPlayer: the ijkplayer engine is native code that can't load here, so this plays through Android's MediaPlayer.
package com.dueeeke.videoplayer.ijk;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    private final MediaPlayer player = new MediaPlayer();

    /**
     * The context goes unused, unlike DKPlayer's IjkPlayer, which keeps the application context
     * for its engine.
     */
    public IjkPlayer(Context context) {
        player.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        player.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            mPlayerEventListener.onError();
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> mPlayerEventListener.onVideoSizeChanged(w, h));
    }

    @Override
    public void setDataSource(String path) throws Exception {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(long time) {
        player.seekTo((int) time);
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
