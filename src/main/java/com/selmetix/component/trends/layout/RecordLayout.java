/*
 * Drives a voice-recording panel. RecordVoiceView reports the start and end of a recording through
 * OnRecordListener, and this class runs the recorder, a 100 ms tick timer that advances the
 * progress and seconds label, and playback of the result. A recording of at least MIN_LENGTH
 * enables play, confirm and cancel. Confirm posts a VoiceResultEvent with the path and length,
 * hides the panel and resets it, while cancel only resets. mVoiceInfo exists only between a
 * successful end and the next reset, and mIntervalSubscription is live only while recording.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.VoicePlayer;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.VoiceResultEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecordLayout extends FrameLayout implements RecordVoiceView.OnRecordListener {

    RecordVoiceView record_voice_view;
    TextView tv_record_time;
    ImageView tv_record_ok;
    ImageView tv_record_cancel;
    TextView tv_record_tip;
    ImageView iv_voice_play;
    AnimationDrawable animationDrawable;
    View view_bg;

    /**
     * Compared with the value stopRecording returns, which is also shown with an "s" suffix.
     */
    public static final int MIN_LENGTH = 5;
    /**
     * Cap measured in 100 ms timer ticks: 1200 ticks is 120 seconds. The label shows ticks / 10,
     * so tick 57 shows "5s" and progress is 57/1200 = 0.0475.
     */
    public static final long MAX_LENGTH = 120 * 10;

    VoiceRecorder mVoiceRecorder;
    VoicePlayer mVoicePlayer;

    /**
     * Length returned by the last stopRecording call, stored whether or not it passed MIN_LENGTH.
     */
    private int mVoiceLength;
    /**
     * Non-null only from a recording that passed MIN_LENGTH until the next resetStatus. The
     * confirm button posts it.
     */
    private VoiceInfo mVoiceInfo;
    /**
     * Built once in init. Each subscribe starts a new count from 0, so tick numbering restarts for
     * every recording.
     */
    Observable<Long> mIntervalObservable;
    Subscription mIntervalSubscription;


    public RecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.layout_record_voice, this);
        view_bg = findViewById(R.id.view_bg);
        // The empty listener makes the background clickable, so while it is visible it consumes
        // taps instead of passing them to views behind the panel.
        view_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_voice_play = findViewById(R.id.iv_voice_play);
        // The image's background must be an AnimationDrawable, otherwise this cast throws when the
        // view is created.
        animationDrawable = (AnimationDrawable) iv_voice_play.getBackground();
        iv_voice_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during playback are ignored. Playback uses the recorder's current file
                // path. The callbacks start the animation on start and resume, and stop it on
                // pause and stop.
                if (!mVoicePlayer.isPlaying()) {

                    mVoicePlayer.playVoice("",mVoiceRecorder.getVoiceFilePath(), new VoicePlayer.OnVoiceListener(){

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
        tv_record_time = findViewById(R.id.tv_record_time);
        tv_record_tip = findViewById(R.id.tv_record_tip);
        record_voice_view = findViewById(R.id.record_voice_view);
        record_voice_view.setOnRecordListener(this);
        tv_record_ok = findViewById(R.id.tv_record_ok);
        tv_record_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before resetStatus because resetStatus clears mVoiceInfo. If
                // no recording passed the length check, mVoiceInfo is null and no event is posted,
                // but the panel still hides.
                unsubscribeIntervalSubscription();
                tv_record_cancel.setVisibility(GONE);
                tv_record_ok.setVisibility(GONE);
                mVoicePlayer.stopPlayVoice();
                if (mVoiceInfo != null) {
                    EventBus.getDefault().post(new VoiceResultEvent(mVoiceInfo));
                }
                setVisibility(GONE);
                tv_record_tip.setText("点击录制");
                tv_record_time.setText("0s");
                record_voice_view.setStatus(0);
                resetStatus();
            }
        });
        tv_record_cancel = findViewById(R.id.tv_record_cancel);
        tv_record_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns the panel to its idle look but keeps it visible for a new
                // recording.
                tv_record_cancel.setVisibility(GONE);
                tv_record_ok.setVisibility(GONE);
                resetStatus();
                mVoicePlayer.stopPlayVoice();
            }
        });
        // Both actions stay hidden until a recording passes the length check.
        tv_record_ok.setVisibility(GONE);
        tv_record_cancel.setVisibility(GONE);
        mIntervalObservable = Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        mVoiceRecorder = new VoiceRecorder();
        // A shared player instance. Every stopPlayVoice call in this class acts on it.
        mVoicePlayer = VoicePlayer.getInstance();

    }

    @Override
    public void onRecordStart() {
        view_bg.setVisibility(VISIBLE);
        tv_record_tip.setText("录音中");
        // Drops any earlier timer so that two counters never update the views at once.
        if (mIntervalSubscription != null && !mIntervalSubscription.isUnsubscribed()) {
            mIntervalSubscription.unsubscribe();
            mIntervalSubscription = null;
        }
        // The signed-in user's uid is handed to the recorder. An empty return is treated as
        // failure: a toast shows and the views reset without starting the timer.
        String uid = UserRepo.getInstance().get(getContext()).getUser().getUid();
        if (TextUtils.isEmpty(mVoiceRecorder.startRecording(uid))) {
            ToastUtil2.showToast((Activity) getContext(),"录制失败，请重试");
            resetStatus();
            return;
        }
        // onBackpressureLatest keeps only the newest tick if the main thread falls behind, so the
        // label can skip numbers but does not lag.
        mIntervalSubscription = mIntervalObservable
                .onBackpressureLatest()
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        System.out.println("Interval:" + aLong);
                        // At 1200 ticks the value is clamped and onRecordEnd runs from inside this
                        // callback, which cancels the subscription. The two lines after still run
                        // once with the clamped value and draw full progress.
                        if (aLong >= MAX_LENGTH) {
                            // reach max length of voice record
                            // stop the recording process immediately
                            aLong = MAX_LENGTH;
                            ToastUtil2.showToast((Activity) getContext(),"录音时长已达到上限，无法继续录制");
                            onRecordEnd();
                        }
                        record_voice_view.setCurrentProgress(aLong / (MAX_LENGTH * 1.0f));
                        tv_record_time.setText(aLong / 10 + "s");
                    }
                });
    }

    @Override
    public void onRecordEnd() {
        // The timer stops before the recorder, so no tick updates the views after stopRecording.
        unsubscribeIntervalSubscription();
        record_voice_view.setStatus(2);
        int min_length = mVoiceRecorder.stopRecording();

        mVoiceLength = min_length;
        // length ok
        if (mVoiceLength >= MIN_LENGTH) {
            tv_record_time.setText(min_length + "s");
            // VoiceInfo is built only on this success path; it is what the confirm button posts.
            mVoiceInfo = new VoiceInfo();
            mVoiceInfo.voiceLength = min_length;
            mVoiceInfo.voicePath = mVoiceRecorder.getVoiceFilePath();
            iv_voice_play.setVisibility(VISIBLE);
            tv_record_tip.setText("点击播放");
            tv_record_ok.setVisibility(VISIBLE);
            tv_record_cancel.setVisibility(VISIBLE);
        } else {
            //录音时长不够
            ToastUtil2.showToast((Activity) getContext(),"录音时长太短");

            // restore the status to default
            resetStatus();
        }
    }

    /**
     * Returns the views to their idle look and clears mVoiceInfo. It leaves the ok and cancel
     * buttons and the timer alone, so callers must handle those.
     */
    public void resetStatus() {
        view_bg.setVisibility(GONE);
        mVoiceInfo = null;
        tv_record_tip.setText("点击录制");
        tv_record_time.setText("0s");
        iv_voice_play.setVisibility(GONE);
        record_voice_view.setStatus(0);
    }

    /**
     * Can be called repeatedly: the field is cleared in every case.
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
        unsubscribeIntervalSubscription();
        mVoiceRecorder.stopRecording();
        if (null != animationDrawable) {
            animationDrawable.stop();
        }
        mVoicePlayer.stopPlayVoice();
    }

    /**
     * Result of one accepted recording: the recorder's file path and the length that stopRecording
     * returned.
     */
    public static class VoiceInfo {
        public String voicePath;
        public long voiceLength;

        public VoiceInfo() {

        }
    }
}
