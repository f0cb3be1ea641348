/*
 * Overlay control for a bound VideoView, showing a thumbnail, play button, loading bar and seek
 * bar. setTrendsVideoView binds the player and starts a Handler loop that copies duration and
 * position to the seek bar every 300 ms and hides the overlay images while playing. Detaching
 * stops the loop, and reattaching restarts it. The play button pauses or starts the player, taps
 * elsewhere toggle play through the ControlWrapper given to attach, and seek bar drags seek the
 * player, so the empty IControlComponent callbacks are never needed.
 */
package com.selmetix.component.trends.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.selmetix.component.trends.R;

/**
 * 视频控制器
 */
public class TrendsVideoView extends FrameLayout implements IControlComponent {

    public static final int TRENDS_VIDEO_MSG_SEEKBAR_CHANGE = 9990;

    private ImageView mPlayBtn;

    private VideoView videoView;
    private ControlWrapper mControlWrapper;
    /**
     * Touch slop in pixels; a gesture that moves less than this on both axes counts as a tap in
     * onTouchEvent.
     */
    private int mScaledTouchSlop;
    private int mStartX;
    private int mStartY;
    private Context context;
    private VideoLoadingProgressbar pbLoading;
    private ImageView mThumb;
    private SeekBar seek_bar;

    public TrendsVideoView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init();
    }

    public TrendsVideoView( Context context ) {
        this( context, null );
    }

    public TrendsVideoView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    protected void init() {
        LayoutInflater.from( getContext() ).inflate( R.layout.trends_video_controller, this, true );
        mPlayBtn = findViewById( R.id.play_btn );
        mThumb = findViewById( R.id.iv_thumb );
        mPlayBtn.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Without a bound player the button does nothing.
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                }
            }
        } );

        pbLoading = findViewById( R.id.pbLoading );
        setOnClickListener( new OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (videoView != null) {
                    // Relies on attach having supplied mControlWrapper.
                    mControlWrapper.togglePlay();
                }
            }
        } );

        seek_bar = findViewById( R.id.seek_bar );
        seek_bar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            // 拖动中
            @Override
            public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
                // Only user drags seek; progress set by the refresh loop also fires this callback
                // with fromUser false. Because the loop sets max to the duration, progress is on
                // the same scale as the player's position.
                if (fromUser) {
                    if (videoView != null) {
                        videoView.seekTo( progress );
                    }
                }

            }

            // 拖动开始
            @Override
            public void onStartTrackingTouch( SeekBar seekBar ) {
                // The selected drawables are shown while dragging; onStopTrackingTouch puts the
                // normal ones back.
                seek_bar.setProgressDrawable( getContext().getResources().getDrawable( R.drawable.bg_tends_video_seek_bar_selset ) );
                seek_bar.setThumb( getContext().getResources().getDrawable( R.drawable.seekbar_select ) );
            }

            // 拖动结束
            @Override
            public void onStopTrackingTouch( SeekBar seekBar ) {
                seek_bar.setProgressDrawable( getContext().getResources().getDrawable( R.drawable.bg_tends_video_seek_bar ) );
                seek_bar.setThumb( getContext().getResources().getDrawable( R.drawable.seekbar_mormal ) );
            }
        } );

        seek_bar.setOnTouchListener( new OnTouchListener() {
            @Override
            public boolean onTouch( View seekbar, MotionEvent event ) {
                // 拦截SeekBar触摸事件
                Rect rect = new Rect();
                rect.set( 0, 0, seek_bar.getWidth(), seek_bar.getHeight() );
                // Touches more than 500 px above or below the bar are ignored. Closer ones are
                // moved to the bar's vertical centre with x clamped to its width, so on a 600 px
                // bar x -20 becomes 0 and x 700 becomes 600.
                if (event.getY() < (rect.top - 500) || event.getY() > (rect.bottom + 500)) {
                    return false;
                }
                float y = rect.top + (rect.height() / 2);
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }
                MotionEvent me = MotionEvent.obtain( event.getDownTime(), event.getEventTime(), event.getAction(),
                        x, y, event.getMetaState() );
                boolean handled = seek_bar.onTouchEvent( me );
                // The copy came from MotionEvent.obtain, so it is recycled once the bar has
                // handled it.
                me.recycle();
                return handled;
            }
        } );
        mScaledTouchSlop = ViewConfiguration.get( getContext() ).getScaledTouchSlop();
    }

    public void setTrendsVideoView( Context context, VideoView videoView ) {
        this.videoView = videoView;
        this.context = context;

        // Starts the refresh loop as soon as a player is bound.
        handler.sendEmptyMessage( TRENDS_VIDEO_MSG_SEEKBAR_CHANGE );
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the view, which is where
     * the loop and its view updates run.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            switch (msg.what) {
                case TRENDS_VIDEO_MSG_SEEKBAR_CHANGE:
                    //设置总时长和当前时长
                    if (TrendsVideoView.this.videoView == null) {
                        // Returning here without re-posting ends the loop.
                        return;
                    }
                    int duration = (int) TrendsVideoView.this.videoView.getDuration();
                    int position = (int) TrendsVideoView.this.videoView.getCurrentPosition();
                    seek_bar.setMax( duration );
                    seek_bar.setProgress( position );
                    // Playing hides the thumbnail, play button and loading bar; when paused, only
                    // the play button is shown again.
                    if (TrendsVideoView.this.videoView.isPlaying()) {
                        mThumb.setVisibility( INVISIBLE );
                        mPlayBtn.setVisibility( INVISIBLE );
                        pbLoading.setVisibility( INVISIBLE );
                    } else {
                        mPlayBtn.setVisibility( VISIBLE );
                    }
                    // Re-posts itself every 300 ms until onDetachedFromWindow removes it.
                    handler.sendEmptyMessageDelayed( TRENDS_VIDEO_MSG_SEEKBAR_CHANGE, 300 );
                    break;
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check keeps a second loop from starting when one is already queued.
        if (videoView != null && !handler.hasMessages( TRENDS_VIDEO_MSG_SEEKBAR_CHANGE )) {
            handler.sendEmptyMessage( TRENDS_VIDEO_MSG_SEEKBAR_CHANGE );
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages( TRENDS_VIDEO_MSG_SEEKBAR_CHANGE );
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        // ACTION_DOWN returns true so this view keeps getting the gesture. On ACTION_UP, a move
        // under the slop on both axes is a tap: with a slop of 24, a move of 10 by 5 calls
        // performClick, which runs the toggle listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (Math.abs( x - mStartX ) < mScaledTouchSlop && Math.abs( y - mStartY ) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    @Override
    public void attach( ControlWrapper controlWrapper ) {
        // Stores the wrapper that the whole-view tap uses to toggle play.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Left empty: playback state reaches this view through the polling loop instead.
     */
    @Override
    public void onVisibilityChanged( boolean isVisible, Animation anim ) {

    }

    @Override
    public void onPlayStateChanged( int playState ) {

    }

    @Override
    public void onPlayerStateChanged( int playerState ) {

    }

    @Override
    public void setProgress( int duration, int position ) {

    }

    @Override
    public void onLockStateChanged( boolean isLocked ) {

    }
}
