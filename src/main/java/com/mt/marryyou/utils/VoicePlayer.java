/*
 * Plays one voice clip at a time, from a local file or an http(s) URL, through a single
 * process-wide MediaPlayer. playVoice stops whatever is playing or paused before it starts a new
 * clip, and calling it again with the same path while that clip plays stops it, so it acts as a
 * toggle. pauseVoice, resumeVoice and stopPlayVoice update the isPlaying and isPaused flags and
 * tell the weakly held listener. stopPlayVoice also posts StopPlayVoiceEvent on the default
 * EventBus. The dynamic id saved by playVoice lets callers ask whether their own clip is the
 * current one.
 */
package com.mt.marryyou.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.love.event.StopPlayVoiceEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

public class VoicePlayer {
    private static VoicePlayer sInstance;
    MediaPlayer mediaPlayer = null;
    /**
     * Held as a WeakReference, so the process-wide player does not keep a listener reachable.
     * Callbacks are skipped once the listener has been collected.
     */
    private WeakReference<OnVoiceListener> mOnVoiceListener;
    private Context mContext;
    private String mVoicePath;
    private String mDynamicId;
    private boolean isPlaying;
    private boolean isPaused;

    private VoicePlayer(Context context) {
        mContext = context;
    }

    /**
     * Built with the application context rather than a caller's context, so the singleton never
     * holds an Activity.
     */
    public static synchronized VoicePlayer getInstance() {
        if (sInstance == null) {
            sInstance = new VoicePlayer(MYApplication.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    public void pauseVoice() {
        if (isPlaying() && mediaPlayer != null) {
            isPlaying = false;
            isPaused = true;
            mediaPlayer.pause();
            if (mOnVoiceListener != null && mOnVoiceListener.get() != null) {
                mOnVoiceListener.get().onVoicePause(mVoicePath);
            }
        }
    }

    /**
     * Runs whenever a player exists, whether paused or not, and marks it as playing. After
     * stopPlayVoice has set the player to null, this does nothing.
     */
    public void resumeVoice() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            isPlaying = true;
            isPaused = false;
            if (mOnVoiceListener != null && mOnVoiceListener.get() != null) {
                mOnVoiceListener.get().onVoiceResume(mVoicePath);
            }
        }
    }

    public String getCurPlayPath() {
        return mVoicePath;
    }

    public void setOnVoiceListener(OnVoiceListener listener) {
        mOnVoiceListener = new WeakReference<>(listener);
    }

    public void playVoice(final String dynamicId, final String filePath, OnVoiceListener listener) {
        // Local paths are checked first, so a missing file returns silently without stopping the
        // clip that is already playing.
        if (!filePath.startsWith("http")) {
            //是文件，确保文件存在
            File file = new File(filePath);
            if (!file.exists()) {
                //文件丢失，不再播放
                return;
            }
        }
        if (filePath.equals(mVoicePath) && isPlaying()) {
            stopPlayVoice();
        } else {
            if (isPlaying() || isPaused()) {
                stopPlayVoice();
            }
            mDynamicId = dynamicId;
            mVoicePath = filePath;
            mOnVoiceListener = new WeakReference<>(listener);
            // Audio is routed to the speaker on the ring stream before the data source is set.
            AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            mediaPlayer = new MediaPlayer();
            am.setMode(AudioManager.MODE_NORMAL);
            am.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            try {
                mediaPlayer.setDataSource(filePath);
                // prepare() is synchronous, so for an http URL it blocks the calling thread until
                // enough data is buffered. Any failure lands in the catch block, which calls
                // stopPlayVoice and clears the state set above.
                mediaPlayer.prepare();
                isPlaying = true;
                if (mOnVoiceListener != null && mOnVoiceListener.get() != null) {
                    mOnVoiceListener.get().onVoiceStart(mVoicePath);
                }
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The player is released and set to null before stopPlayVoice runs, so
                        // that call skips its own stop and release. It then only resets the flags,
                        // notifies the listener and posts the event.
                        mediaPlayer.release();
                        mediaPlayer = null;
                        stopPlayVoice();
                    }
                });
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                stopPlayVoice();
            }
        }
    }

    /**
     * Returns 0 for any id other than the one last passed to playVoice, and also when no player is
     * loaded.
     */
    public int getCurrentPosition(String dynamicId) {
        if (dynamicId.equals(mDynamicId) && mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }


    /**
     * 停止播放
     */
    public void stopPlayVoice() {
        if (mOnVoiceListener != null && mOnVoiceListener.get() != null) {
            mOnVoiceListener.get().onVoiceStop(mVoicePath);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPaused = false;
        isPlaying = false;
        EventBus.getDefault().post(new StopPlayVoiceEvent());
    }

    public boolean isPlaying(String dynamicId) {
        if (dynamicId.equals(mDynamicId)) {
            return isPlaying;
        } else {
            return false;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public interface OnVoiceListener {
        void onVoiceStart(String path);

        void onVoicePause(String path);

        void onVoiceResume(String path);

        void onVoiceStop(String path);
    }
}
