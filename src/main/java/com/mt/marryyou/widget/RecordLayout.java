/*
 * Overlay for recording a voice clip, with RecordVoiceView as the button. The first tap calls
 * onRecordStart, which starts the VoiceRecorder and a 100 ms ticker that drives the progress ring
 * and the seconds label. A second tap, or reaching the limit, calls onRecordEnd. A clip of at
 * least MIN_LENGTH enables playback plus confirm and cancel; a shorter one is discarded. Confirm
 * posts the clip on the default EventBus as a VoiceResultEvent and hides the overlay, while cancel
 * resets and hides it. Playback uses the shared VoicePlayer, whose callbacks start and stop the
 * play icon's frame animation.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.common.utils.ToastUtil;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.love.event.VoiceResultEvent;
import com.mt.marryyou.utils.VoicePlayer;
import com.mt.marryyou.utils.VoiceRecorder;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecordLayout extends FrameLayout implements RecordVoiceView.OnRecordListener {
    /**
     * Compared with the length that stopRecoding returns, which is also shown with an s suffix.
     */
    public static final int MIN_LENGTH = 5;
    /**
     * Counted in ticks of the 100 ms interval, so 1200 ticks is 120 seconds.
     */
    public static final long MAX_LENGTH = 1200;
    View view_bg;
    TextView tv_record_time;
    TextView tv_record_tip;
    RecordVoiceView record_voice_view;

    VoiceRecorder mVoiceRecorder;
    ImageView tv_record_ok;
    Observable<Long> mIntervalObservable;
    ImageView tv_record_cancel;
    Subscription mIntervalSubscription;

    VoicePlayer mVoicePlayer;
    ImageView iv_voice_play;
    AnimationDrawable animationDrawable;
    private int mVoiceLength;
    private VoiceInfo mVoiceInfo;

    public RecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_record_voice, this);
        view_bg = findViewById(R.id.view_bg);
        // An empty click listener makes the background clickable, so taps on it are consumed and
        // do not reach views under the overlay.
        view_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_voice_play = (ImageView) findViewById(R.id.iv_voice_play);
        // The layout must give the play icon an animation drawable as its background, or this cast
        // fails.
        animationDrawable = (AnimationDrawable) iv_voice_play.getBackground();
        iv_voice_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while a clip is playing does nothing; otherwise the recorder's current
                // file is played.
                if (!mVoicePlayer.isPlaying()) {
                    mVoicePlayer.playVoice("", mVoiceRecorder.getVoiceFilePath(), new VoicePlayer.OnVoiceListener() {
                        @Override
                        public void onVoiceStart(String voicePath) {
                            animationDrawable.start();
                        }

                        @Override
                        public void onVoiceStop(String voicePath) {
                            animationDrawable.stop();
                        }

                        @Override
                        public void onVoicePause(String voicePath) {
                            animationDrawable.stop();
                        }

                        @Override
                        public void onVoiceResume(String voicePath) {
                            animationDrawable.start();
                        }
                    });
                }

            }
        });
        tv_record_time = (TextView) findViewById(R.id.tv_record_time);
        tv_record_tip = (TextView) findViewById(R.id.tv_record_tip);
        record_voice_view = (RecordVoiceView) findViewById(R.id.record_voice_view);
        record_voice_view.setOnRecordListener(this);
        tv_record_ok = (ImageView) findViewById(R.id.tv_record_ok);
        tv_record_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the ticker first keeps a late tick from rewriting the labels after the
                // reset below.
                unsubscribeIntervalSubscription();
                tv_record_cancel.setVisibility(GONE);
                tv_record_ok.setVisibility(GONE);
                mVoicePlayer.stopPlayVoice();
                // mVoiceInfo is set only for a clip that passed the minimum length, so confirming
                // without one just hides the overlay. Unlike resetStatus, this leaves mVoiceInfo
                // and the play icon's visibility unchanged.
                if (mVoiceInfo != null) {
                    EventBus.getDefault().post(new VoiceResultEvent(mVoiceInfo));
                }
                setVisibility(GONE);
                tv_record_tip.setText("点击录制");
                tv_record_time.setText("0s");
                record_voice_view.setStatus(RecordVoiceView.STATUS_NORMARL);
            }
        });
        tv_record_cancel = (ImageView) findViewById(R.id.tv_record_cancel);
        tv_record_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_record_cancel.setVisibility(GONE);
                tv_record_ok.setVisibility(GONE);
                resetStatus();
                mVoicePlayer.stopPlayVoice();
                setVisibility(GONE);
            }
        });
        // Confirm and cancel stay hidden until onRecordEnd accepts a clip.
        tv_record_ok.setVisibility(GONE);
        tv_record_cancel.setVisibility(GONE);

        // Built once but cold: each subscribe starts its own timer from 0, so every recording
        // restarts the count.
        mIntervalObservable = Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        mVoiceRecorder = new VoiceRecorder();
        mVoicePlayer = VoicePlayer.getInstance();
    }


    @Override
    public void onRecordStart() {
        view_bg.setVisibility(VISIBLE);
        tv_record_tip.setText("录音中");
        // Drops any previous ticker so that two never update the labels at once.
        if (mIntervalSubscription != null && !mIntervalSubscription.isUnsubscribed()) {
            mIntervalSubscription.unsubscribe();
            mIntervalSubscription = null;
        }
        String uid = MYApplication.getInstance().getLoginUser().getUid();
        mVoiceRecorder.startRecording(uid);
        // onBackpressureLatest keeps only the newest tick if the main thread falls behind, so the
        // label jumps ahead instead of queueing old values.
        mIntervalSubscription = mIntervalObservable.onBackpressureLatest().subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                System.out.println("Interval:" + aLong);
                // At the limit the value is clamped, and onRecordEnd stops the recorder and the
                // ticker. The lines below still run once, drawing a full ring and 120s.
                if (aLong >= MAX_LENGTH) {
                    aLong = MAX_LENGTH;
                    ToastUtil.showToast(getContext(), "录音时长已达到上限，无法继续录制");
                    onRecordEnd();
                }
                record_voice_view.setCurrentProgress(aLong / (float) MAX_LENGTH);
                // Integer division turns ticks into whole seconds: tick 57 shows 5s.
                tv_record_time.setText(aLong / 10 + "s");
            }
        });
    }

    @Override
    public void onRecordEnd() {
        // Unsubscribing before the status change keeps a pending tick from redrawing the ring over
        // the recorded state.
        unsubscribeIntervalSubscription();
        record_voice_view.setStatus(RecordVoiceView.STATUS_RECORDED);
        int length = mVoiceRecorder.stopRecoding();
        mVoiceLength = length;
        // A length of 4 is rejected and the overlay returns to idle; 5 or more is kept.
        if (length >= MIN_LENGTH) {
            tv_record_time.setText(length + "s");
            mVoiceInfo = new VoiceInfo();
            mVoiceInfo.voiceLength = length;
            mVoiceInfo.voicePath = mVoiceRecorder.getVoiceFilePath();
            iv_voice_play.setVisibility(VISIBLE);
            tv_record_tip.setText("点击播放");

            tv_record_ok.setVisibility(VISIBLE);
            tv_record_cancel.setVisibility(VISIBLE);
        } else {
            ToastUtil.showToast(getContext(), "录音时长太短");
            // Setting the button back to STATUS_NORMARL lets the next tap start a new recording.
            resetStatus();
        }

    }

    /**
     * Returns the button and labels to idle and drops the kept clip. It does not touch the ticker
     * or the confirm and cancel buttons.
     */
    public void resetStatus() {
        view_bg.setVisibility(GONE);
        mVoiceInfo = null;
        tv_record_tip.setText("点击录制");
        tv_record_time.setText("0s");
        iv_voice_play.setVisibility(GONE);
        record_voice_view.setStatus(RecordVoiceView.STATUS_NORMARL);
    }

    /**
     * Carried by VoiceResultEvent: the recorded file path and the length from stopRecoding.
     */
    public static class VoiceInfo {
        public String voicePath;
        public long voiceLength;

    }

    /**
     * Can be called when no ticker is running; the field is cleared either way.
     */
    public void unsubscribeIntervalSubscription() {
        if (mIntervalSubscription != null && !mIntervalSubscription.isUnsubscribed()) {
            mIntervalSubscription.unsubscribe();
        }
        mIntervalSubscription = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker so its main-thread callback no longer updates this view, stops the
        // recorder if a recording was in progress, then stops the animation and the shared player.
        unsubscribeIntervalSubscription();
        mVoiceRecorder.stopRecoding();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mVoicePlayer.stopPlayVoice();
    }
}
