/*
 * Plays one voice clip at a time, from a local file or an http address, through a MediaPlayer held
 * by a lazily created singleton. playVoice toggles: given the path already playing it stops it,
 * otherwise it stops any playing or paused clip, builds a new player, prepares it asynchronously
 * and starts it in onPrepared. pauseVoice and resumeVoice flip the isPlaying and isPaused flags,
 * and stopPlayVoice releases the player, clears both flags and posts a StopPlayVoiceEvent. A
 * weakly held listener hears start, pause, resume and stop.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.event.CloseSmartWindowEvent;
import com.selmetix.base.event.StopPlayVoiceEvent;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.Stopwatch;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class VoicePlayer {

	private static VoicePlayer sInstance;
	private Context mContext;
	/**
	 * Held weakly, so every callback first checks get() for null, and a collected listener just
	 * gets no calls.
	 */
	private WeakReference<OnVoiceListener> mOnVoiceListener;
	private String mVoicePath;
	private boolean isPlaying;
	private boolean isPaused;

	MediaPlayer mediaPlayer = null;
	/**
	 * The id passed with the last started clip; the id-taking isPlaying and getCurrentPosition
	 * answer only for this id.
	 */
	private String mDynamicId;

	private VoicePlayer(Context context) {
		mContext = context;
	}

	/**
	 * Synchronized so concurrent first calls create a single instance, built on the context from
	 * BaseApplication.
	 */
	public synchronized static VoicePlayer getInstance() {
		if (sInstance == null) {
			sInstance = new VoicePlayer(BaseApplication.getContext());
		}
		return sInstance;
	}

	/**
	 * 暂停播放
	 */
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
	 * 恢复暂停
	 */
	public void resumeVoice() {
		// No isPaused check here: start is called on whatever player exists, and the flags are set
		// to playing.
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
		mOnVoiceListener = new WeakReference<OnVoiceListener>(listener);
	}

	public void playVoice(final String dynamicId, final String filePath, final OnVoiceListener listener) {
		Stopwatch.getInstance().start();
		// A missing local file returns at once with no callback and no stop of the current clip;
		// http paths skip the existence check.
		if (!filePath.startsWith("http")) {
			if (!new File(filePath).exists()) {
				return;
			}
		}

		//关闭智能派单的界面播放语音
		RxBus.getInstance().post(new CloseSmartWindowEvent());

		// Same path while playing means stop, so a second tap on a playing clip ends it instead of
		// restarting it.
		if (filePath.equals(mVoicePath) && isPlaying()) {
			stopPlayVoice();
		} else {
			if (isPlaying() || isPaused()) {
				stopPlayVoice();
			}

			mDynamicId = dynamicId;
			mVoicePath = filePath;
			mOnVoiceListener = new WeakReference<OnVoiceListener>(listener);

			AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			mediaPlayer = new MediaPlayer();
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);

			try {
				mediaPlayer.setDataSource(filePath);
				// isPlaying turns true before preparation ends, so isPlaying() already reports
				// true while the clip is loading.
				isPlaying = true;
				mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					@Override
					public void onPrepared(MediaPlayer mp) {
						System.out.println("voice prepare time:" + Stopwatch.getInstance().stop());
						mp.start();
						if (mOnVoiceListener != null && mOnVoiceListener.get() != null) {
							mOnVoiceListener.get().onVoiceStart(mVoicePath);
						}
					}
				});

				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						// The player is released and nulled first, so stopPlayVoice skips its own
						// release but still calls onVoiceStop and posts the stop event.
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
						stopPlayVoice();
					}
				});

				System.out.println("voice start prepare");
				mediaPlayer.prepareAsync();
			} catch (Exception e) {
				e.printStackTrace();
				// On a setup failure the listener already set for the new clip gets onVoiceStop.
				mediaPlayer.release();
				mediaPlayer = null;
				stopPlayVoice();
			}
		}
	}

	/**
	 * Returns 0 for any other id or when no player exists.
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

	public void stopPlayVoice() {

		// The listener hears onVoiceStop before the player is released, except after completion,
		// where it is already gone.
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
		}
		return false;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public boolean isPaused() {
		return isPaused;
	}

	public interface OnVoiceListener {

		/**
		 * 播放启动时回调
		 */
		void onVoiceStart(String path);

		/**
		 * 暂停时回调
		 */
		void onVoicePause(String path);

		/**
		 * 恢复播放时回调
		 */
		void onVoiceResume(String path);

		/**
		 * 停止时回调
		 */
		void onVoiceStop(String path);
	}
}
