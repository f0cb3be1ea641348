/*
 * A floating voice-player bar that shows a speaker avatar spinning while audio plays, a play/pause
 * control and a close button, and drives the shared VoicePlayer from them. The control's activated
 * state means paused, and clicks and setPaused keep that state, the player and the spin in step.
 * The bar hides itself when closed or when a StopPlayVoiceEvent arrives through EventBus. It is
 * registered with EventBus only while attached to a window.
 */
package com.mt.marryyou.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.love.event.StopPlayVoiceEvent;
import com.mt.marryyou.utils.UrlHelper;
import com.mt.marryyou.utils.VoicePlayer;

import de.greenrobot.event.EventBus;

public class GlobalVoiceLayout extends FrameLayout implements View.OnClickListener {

    private ImageView iv_control;

    private ImageView iv_cancel;

    private ImageView iv;

    public GlobalVoiceLayout(@NonNull Context context) {
        this(context, null);
    }

    public GlobalVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.layout_global_voice,this);
        iv = (ImageView) findViewById(R.id.iv);
        iv_control = (ImageView) findViewById(R.id.iv_control);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        iv_control.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        // An empty listener still makes the layout clickable, so taps on its background are
        // consumed instead of reaching views beneath it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private ObjectAnimator animator;
    /**
     * Replaces any earlier spin with a new one that turns 360 degrees every 5000 ms without end,
     * then loads the avatar after UrlHelper.toHttp converts the address, showing a placeholder
     * until it loads.
     */
    public void setAvatar(String avatar){
        if (animator != null){
            animator.cancel();
            animator = null;
        }
        animator = ObjectAnimator.ofFloat(iv, "rotation", 0,360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(5000);
        animator.start();
        avatar = UrlHelper.toHttp(avatar);
        Glide.with(getContext()).load(avatar).placeholder(R.drawable.placeholder_bg).into(iv);
    }

    /**
     * Passing true pauses the spin; passing false only clears the button state and leaves the spin
     * as it is.
     */
    public void setPaused(boolean paused){
        iv_control.setActivated(paused);
        if (paused){
            pauseAnimator();
        }
    }

    /**
     * setAvatar must have run first, since it creates the animator. Below KitKat, where
     * Animator.pause is absent, the spin is cancelled instead.
     */
    public void pauseAnimator(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.pause();
        }else {
            animator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_control:
                // Activated means paused, so this tap resumes; below KitKat, start() restarts the
                // spin from 0 degrees instead of continuing it.
                if (iv_control.isActivated()){
                    VoicePlayer.getInstance().resumeVoice();
                    iv_control.setActivated(false);
                    if (animator != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            animator.resume();
                        } else {
                            animator.start();
                        }
                    }
                }else {
                    VoicePlayer.getInstance().pauseVoice();
                    iv_control.setActivated(true);
                    if (animator != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            animator.pause();
                        } else {
                            animator.cancel();
                        }
                    }
                }
                break;
            case R.id.iv_cancel:
                // Stops playback through the shared player and hides the bar.
                VoicePlayer.getInstance().stopPlayVoice();
                setVisibility(GONE);
                break;
            default:break;
        }
    }

    /**
     * Because of the onEventMainThread name, EventBus delivers this on the main thread, so the
     * visibility change runs on the UI thread.
     */
    public void onEventMainThread(StopPlayVoiceEvent event){
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // Restarts the spin that detach cancelled, then pauses it at once if the control shows
        // paused, so reattaching does not resume a paused bar.
        if (animator != null) {
            animator.start();
            if (iv_control.isActivated()) {
                pauseAnimator();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (animator != null) {
            animator.cancel();
        }
    }
}
