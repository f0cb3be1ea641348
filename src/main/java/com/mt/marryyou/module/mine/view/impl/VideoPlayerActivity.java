/*
 * Plays one video from a URL given in the intent on a TextureView, with a play/pause button, a
 * progress bar and elapsed and total time labels. Once the view's surface exists, a background
 * thread reads the rotation metadata and then posts WHAT_PREPARE_VIDEO to mHandler. The handler
 * builds the MediaPlayer on that surface and prepares it asynchronously. The prepared callback
 * starts playback and begins a 300 ms polling loop of WHAT_UPDATE_PROGRESS messages, which
 * completion cancels. Surface destruction stops and releases both the player and the Surface, so
 * the player lives only as long as the texture.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.utils.VoicePlayer;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;

public class VideoPlayerActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    public static final String EXTRA_KEY_URL = "extra_key_url";

    @BindView(R.id.texture_view)
    TextureView texture_view;

    @BindView(R.id.seek_bar)
    SeekBar seek_bar;

    @BindView(R.id.iv_play_or_pause)
    ImageView iv_play_or_pause;

    @BindView(R.id.tv_during)
    TextView tv_during;

    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.pb)
    ProgressBar pb;

    @BindView(R.id.ll_pb)
    LinearLayout ll_pb;

    /**
     * Message codes handled by mHandler; progress uses a 0 to 100 scale, matching the seek bar max
     * set in onCreate.
     */
    private static final int WHAT_PREPARE_VIDEO = 10000;
    private static final int WHAT_UPDATE_PROGRESS = 10001;
    private static final int MAX_PROGRESS = 100;

    private String mVideoUrl;

    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Created lazily in initMediaPlayer and reset to null when the texture is destroyed or setup
     * throws an IOException.
     */
    MediaPlayer mMediaPlayer;
    Surface mSurface;
    /**
     * Rotation read from the video's metadata on a background thread; stays 0 if it cannot be
     * read.
     */
    private int mRotation;

    public static final String EXTRA_KEY_TITLE = "title";
    private String title = null;

    @Override
    public void setTitle() {
        tvTitle.setText("形象视频");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_video_player);
        // Any clip playing through the VoicePlayer singleton is stopped before the video starts.
        VoicePlayer.getInstance().stopPlayVoice();
        ButterKnife.bind(this);
        mVideoUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
        // Playback setup waits for onSurfaceTextureAvailable, since the player needs a Surface to
        // draw on.
        texture_view.setSurfaceTextureListener(this);

        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        tvTitle.setText("形象视频");
        // The default title is replaced only when the intent carries one.
        if (TextUtil.notNull(title)) {
            tvTitle.setText(title);
        }
        seek_bar.setMax(MAX_PROGRESS);
    }

    private void getVideoRotation() {
        // An empty or missing URL ends the screen with a toast instead of starting the thread.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever retriever = null;
                    try {
                        retriever = new MediaMetadataRetriever();
                        // The overload with a headers map is the one used for network URLs; here
                        // the map is empty.
                        retriever.setDataSource(mVideoUrl,new HashMap<String, String>());
                        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        // Integer.parseInt throws if the metadata key is absent, and the catch
                        // absorbs that, leaving mRotation unchanged.
                        mRotation = Integer.parseInt(rotation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (retriever != null) {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Posted from finally so preparation goes ahead even when reading metadata
                        // fails; the handler moves the rest of the work back to the thread that
                        // created it.
                        mHandler.sendEmptyMessage(WHAT_PREPARE_VIDEO);
                    }
                }
            }).start();
        } else {
            ToastUtil.showToast(this, "视频不存在");
            finish();
        }
    }

    @OnClick({R.id.iv_play_or_pause, R.id.tv_left,R.id.texture_view})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_play_or_pause:
                if (mMediaPlayer != null) {
                    // Pausing shows the play icon but keeps the button visible.
                    if (mMediaPlayer.isPlaying()) {
                        iv_play_or_pause.setImageResource(R.drawable.video_play_icon);
                        mMediaPlayer.pause();
                    } else {
                        mMediaPlayer.start();
                        // Polling must be re-posted here because onCompletion removed it; the
                        // button hides once playback resumes.
                        mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 300);
                        beginDelayedTransition();
                        iv_play_or_pause.setImageResource(R.drawable.video_pause_icon);
                        iv_play_or_pause.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.texture_view:
                // Tapping the video toggles the button while playing and always shows it while
                // paused or finished; nothing happens without a player.
                beginDelayedTransition();
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        if (iv_play_or_pause.getVisibility() == View.VISIBLE) {
                            iv_play_or_pause.setVisibility(View.GONE);
                        } else {
                            iv_play_or_pause.setVisibility(View.VISIBLE);
                        }

                    } else {
                        iv_play_or_pause.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void beginDelayedTransition() {
        // TransitionManager.beginDelayedTransition needs API 19, so older devices change
        // visibility without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(rl_root);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface wraps the view's texture and is released in onSurfaceTextureDestroyed.
        mSurface = new Surface(surface);
        getVideoRotation();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_PREPARE_VIDEO:
                    // The surface can be destroyed while the metadata thread runs; in that case
                    // nothing is set up.
                    if (mSurface == null) {
                        break;
                    }
                    initMediaPlayer(mSurface);
                    // initMediaPlayer leaves the player null if setting the data source threw an
                    // IOException, so the spinner and prepare are skipped.
                    if (mMediaPlayer != null) {
                        pb.setVisibility(View.VISIBLE);
                        mMediaPlayer.prepareAsync();
                    }
                    break;
                case WHAT_UPDATE_PROGRESS:
                    if (mMediaPlayer != null) {
                        int cur = mMediaPlayer.getCurrentPosition();
                        int max = mMediaPlayer.getDuration();
                        // Example: at 4500 ms of 15000 ms the ratio is 0.3, so the bar shows 30.
                        float percent = (float) cur / max;
                        int progress = (int) (percent * MAX_PROGRESS);
                        seek_bar.setProgress(progress);
                        // Whole seconds are shown after "0:", padded to two digits below 10, so 4
                        // becomes "0:04" and 15 becomes "0:15".
                        cur = cur / 1000;
                        String curStr = "";
                        if (cur >= 10) {
                            curStr = "0:" + cur;
                        } else {
                            curStr = "0:0" + cur;
                        }
                        tv_progress.setText(curStr);
                        // Re-posting itself every 300 ms keeps the loop alive until onCompletion
                        // removes the pending message.
                        mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 300);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initMediaPlayer(Surface surface) {
        try {
            // Only the first call builds a player; later calls with a player present do nothing.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                // A partial wake lock keeps the CPU running during playback.
                mMediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
                mMediaPlayer.setDataSource(mVideoUrl);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setSurface(surface);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Polling stops and the elapsed label is set to the total, so the end of
                        // the video reads as complete.
                        mHandler.removeMessages(WHAT_UPDATE_PROGRESS);
                        beginDelayedTransition();
                        tv_progress.setText(tv_during.getText().toString());
                        iv_play_or_pause.setImageResource(R.drawable.video_play_icon);
                        iv_play_or_pause.setVisibility(View.VISIBLE);
                    }
                });

                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The total duration uses the same "0:ss" format as the elapsed label.
                        int total = mp.getDuration() / 1000;
                        String str = "";
                        if (total >= 10) {
                            str = "0:" + total;
                        } else {
                            str = "0:0" + total;
                        }
                        tv_during.setText(str);
                        pb.setVisibility(View.GONE);
                        iv_play_or_pause.setImageResource(R.drawable.video_pause_icon);
                        mMediaPlayer.start();
                        mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 300);
                    }
                });
                mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // Reads the size from the player rather than from the callback arguments,
                        // then refits the view to it.
                        mVideoHeight = mMediaPlayer.getVideoHeight();
                        mVideoWidth = mMediaPlayer.getVideoWidth();
                        updateTextureViewSizeCenter();
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    private void updateTextureViewSizeCenter() {
        int mTextureWidth = texture_view.getWidth();
        int mTextureHeight = texture_view.getHeight();
        // Ratios of view size to video size; the smaller one is used to scale the video so it fits
        // inside the view and keeps its aspect ratio.
        float sx = (float) mTextureWidth / (float) mVideoWidth;
        float sy = (float) mTextureHeight / (float) mVideoHeight;

        Matrix matrix = new Matrix();
        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((mTextureWidth - mVideoWidth) / 2, (mTextureHeight - mVideoHeight) / 2);
        //第2步:因为默认视频是fitCenter的,所以首先要重置缩放,恢复图片原始大小.
        matrix.preScale((float) mVideoWidth / mTextureWidth, (float) mVideoHeight / mTextureHeight);
        //第3步,等比例放大或缩小,直到视频区的一边和TextureView的一边重合
        if (sx >= sy)
            matrix.postScale(sy, sy, mTextureWidth / 2, mTextureHeight / 2);
        else
            matrix.postScale(sx, sx, mTextureWidth / 2, mTextureHeight / 2);
        // Worked example: a 1080 by 1920 view and a 1920 by 1080 video give sx 0.5625 and sy about
        // 1.78. The smaller, sx, is used, so the video shows at 1080 by 607.5, centred vertically.
        texture_view.setTransform(matrix);
        texture_view.postInvalidate();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is stopped and released before the Surface, so it no longer draws to a
        // Surface that is going away.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
