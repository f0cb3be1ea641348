/*
 * Plays the video at the "url" intent extra in a looping IjkPlayer-backed VideoView added to
 * fl_video, with its own seek bar, elapsed and total time labels and a play/pause button. A
 * main-thread handler reposts itself every 300 ms to refresh progress. The state listener starts
 * that loop once the player is prepared, hides the spinner while playing, and stops the loop and
 * shows the play icon on completion. Taps on the video or on the button toggle playback, and
 * onDestroy stops the loop and releases the player. Opening the screen also posts a
 * CloseSmartWindowEvent and stops VoicePlayer.
 */
package com.selmetix.component.user.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.ijk.IjkPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.event.CloseSmartWindowEvent;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.widget.VoicePlayer;
import com.selmetix.component.user.R;

public class VideoPlayerActivity extends BaseActivity {

    private VideoView<IjkPlayer> mVideoView;

    private FrameLayout fl_video;
    private ProgressBar pb;
    private RelativeLayout rl_root;

    private TextView tv_during, tv_progress;
    private SeekBar seek_bar;
    private ImageView iv_play_or_pause;

    private String mVideoUrl;

    private static final int WHAT_UPDATE_PROGRESS = 10001;
    /**
     * Seek bar scale: progress is a percentage of the duration.
     */
    private static final int MAX_PROGRESS = 100;
    /**
     * Runs on the main looper so it can touch views; each WHAT_UPDATE_PROGRESS message redraws
     * progress and schedules the next one.
     */
    private Handler mHandler = new Handler( Looper.getMainLooper() ) {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            if ( msg.what == WHAT_UPDATE_PROGRESS ) {
                // With no player the loop ends here, because no next message is scheduled.
                if ( mVideoView == null ) {
                    return;
                }
                long position = mVideoView.getCurrentPosition();

                long duration = mVideoView.getDuration();
                // Position and duration are cast to int, divided as floats, scaled to 0–100 and
                // truncated; e.g. 1500 ms of 6000 ms gives 0.25 × 100 = 25.
                int progress = (int) ( (float) (int) position / (int) duration * MAX_PROGRESS );
                seek_bar.setProgress( progress );

                // Whole seconds elapsed, shown as "0:ss"; e.g. 4200 ms gives 4 and "0:04", and
                // 12345 ms gives 12 and "0:12".
                int during_second = (int) position / 1000;

                String text = "";

                if ( during_second >= 10 ) {
                    text = "0:" + during_second;
                } else {
                    text = "0:0" + during_second;
                }
                tv_progress.setText( text );

                // Reschedules itself. Only removeMessages on completion or at destroy stops the loop.
                mHandler.sendEmptyMessageDelayed( WHAT_UPDATE_PROGRESS, 300 );
            }
        }
    };

    /**
     * Only the title colour is set here; the title text comes from the intent in onCreate.
     */
    @Override
    protected void setTitle() {
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mine_activity_video_player );

        mVideoUrl = IntentParser.getStringExtra( getIntent(), "url" );
        // A missing or empty url closes the screen before any view or player is set up; the return
        // skips the rest of onCreate, which is why onDestroy checks mVideoView for null.
        if ( TextUtils.isEmpty( mVideoUrl ) ) {
            finish();
            return;
        }

        // 关闭小窗并停止语音播放
        RxBus.getInstance().post( new CloseSmartWindowEvent() );

        // Stops VoicePlayer's playback before the video starts.
        VoicePlayer.getInstance().stopPlayVoice();

        // The title falls back to "视频" when the extra is absent.
        String title = IntentParser.getStringExtra( getIntent(), "title", "视频" );
        mTitleBar.setTitle( title );

        fl_video = (FrameLayout) findViewById( R.id.fl_video );
        pb = (ProgressBar) findViewById( R.id.pb );
        rl_root = (RelativeLayout) findViewById( R.id.rl_root );

        tv_during = (TextView) findViewById( R.id.tv_during );
        tv_progress = (TextView) findViewById( R.id.tv_progress );
        seek_bar = findViewById( R.id.seek_bar );
        iv_play_or_pause = (ImageView) findViewById( R.id.iv_play_or_pause );

        // Must run after fl_video is looked up, since the player view is added into it.
        initVideoView();

        mVideoView.setOnClickListener( view -> {
            playOrPause();
        } );

        iv_play_or_pause.setOnClickListener( view -> {
            playOrPause();
        } );

        // Matches MAX_PROGRESS so the handler's percentage maps straight onto the bar.
        seek_bar.setMax( MAX_PROGRESS );
    }

    /**
     * Toggles on isPlaying: pausing shows the play icon, while starting hides the button and
     * restarts the progress loop after 300 ms.
     */
    private void playOrPause() {
        // Animates the icon change that follows within rl_root.
        beginDelayedTransition();

        if ( mVideoView != null ) {
            if ( mVideoView.isPlaying() ) {
                iv_play_or_pause.setImageResource( R.drawable.video_play_icon );
                iv_play_or_pause.setVisibility(View.VISIBLE);
                mVideoView.pause();
            } else {
                mVideoView.start();
                mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 300);
                beginDelayedTransition();
                iv_play_or_pause.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the player in code with looping on, and attaches the state listener before the url is
     * set and start is called, so the first state changes reach the listener.
     */
    private void initVideoView() {
        mVideoView = new VideoView<>( getActivity() );
        mVideoView.setScreenScaleType( VideoView.SCREEN_SCALE_DEFAULT );
        mVideoView.setLooping( true );
        mVideoView.addOnStateChangeListener( mOnVideoStateChangeListener );
        fl_video.addView( mVideoView );
        mVideoView.setUrl( mVideoUrl );
        mVideoView.start();
    }

    /**
     * Reacts to the playback states listed in the comment below; any other state is ignored.
     */
    private VideoView.SimpleOnStateChangeListener mOnVideoStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged( int playState ) {
            // 5: 播放完成, 3: 播放中, 2: 准备完成, 1: 准备中
            if ( playState == 5 ) {
                // On completion it stops the progress loop, fills the bar, copies the total time
                // into the elapsed label and shows the play icon.
                mHandler.removeMessages( WHAT_UPDATE_PROGRESS );
                beginDelayedTransition();
                seek_bar.setProgress( MAX_PROGRESS );
                tv_progress.setText( tv_during.getText().toString() );
                iv_play_or_pause.setImageResource( R.drawable.video_play_icon );
                iv_play_or_pause.setVisibility(View.VISIBLE);
            } else if ( playState == 3 ) {
                pb.setVisibility( View.GONE );
            } else if(playState == 2) {
                // When prepared it shows the total duration in whole seconds, e.g. 8500 ms gives 8
                // and "0:08", hides the spinner, sets the pause icon and starts the progress loop.
                long during = mVideoView.getDuration();
                int during_second = (int)(during / 1000);
                String text = "";

                if ( during_second >= 10 ) {
                    text = "0:" + during_second;
                } else {
                    text = "0:0" + during_second;
                }
                tv_during.setText( text );

                pb.setVisibility( View.GONE );
                iv_play_or_pause.setImageResource( R.drawable.video_pause_icon );

                mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 300);
            } else if ( playState == 1 ) {
                pb.setVisibility( View.VISIBLE );
            }
        }
    };

    /**
     * Animates the next layout and visibility changes in rl_root; the call is made only on API 19
     * and above.
     */
    private void beginDelayedTransition() {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
            TransitionManager.beginDelayedTransition( rl_root );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages first stops the handler from updating views after destruction;
        // the player is then paused and released if it was created.
        mHandler.removeMessages( WHAT_UPDATE_PROGRESS );
        if(mVideoView != null){
            mVideoView.pause();
            mVideoView.release();
        }
    }
}
