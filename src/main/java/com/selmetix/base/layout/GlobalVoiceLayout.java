/*
 * Floating voice playback control that shows a rotating avatar, a pause/resume toggle and a close
 * button, all driving the VoicePlayer singleton. The toggle's activated state is the paused flag,
 * and the avatar's rotation animator is kept in step with it. While attached to a window the view
 * is registered on EventBus and hides itself on StopPlayVoiceEvent. Detaching unregisters it and
 * cancels the animation, and attaching again restarts the animation.
 */
package com.selmetix.base.layout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.event.StopPlayVoiceEvent;
import com.selmetix.base.widget.VoicePlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GlobalVoiceLayout extends FrameLayout {

  public GlobalVoiceLayout(Context context) {
    this(context, null);
  }

  public GlobalVoiceLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlobalVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  private ImageView iv;
  private ImageView iv_control;
  private ImageView iv_cancel;
  private ObjectAnimator animator;

  private void init() {
    // The child views can only be looked up after the resource is inflated into this layout.
    inflate(getContext(), R.layout.layout_global_voice, this);
    iv = (ImageView) findViewById(R.id.iv);
    iv_control = (ImageView) findViewById(R.id.iv_control);
    iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
    iv_control.setOnClickListener(new OnClickListener() {
      @TargetApi(Build.VERSION_CODES.KITKAT) @Override public void onClick(View v) {
        // Activated means paused, so this branch resumes playback and clears the flag.
        if (iv_control.isActivated()) {
          VoicePlayer.getInstance().resumeVoice();
          iv_control.setActivated(false);
          if (animator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              // Before KitKat there is no resume, so the rotation restarts from its start value
              // instead.
              animator.resume();
            } else {
              animator.start();
            }
          }
        } else {
          VoicePlayer.getInstance().pauseVoice();
          iv_control.setActivated(true);
          if (animator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              // Before KitKat there is no pause, so the rotation is cancelled, and the resume
              // branch later starts it again.
              animator.pause();
            } else {
              animator.cancel();
            }
          }
        }
      }
    });
    iv_cancel.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // Closing stops playback and only hides the view; it stays attached and registered.
        VoicePlayer.getInstance().stopPlayVoice();
        setVisibility(GONE);
      }
    });

    // Consume clicks so they don't reach views underneath
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {

      }
    });
  }

  public void setAvatar(String avatar) {
    // A null avatar is ignored, leaving the current image and animation untouched.
    if (avatar == null) return;
    mAvatar = avatar;

    // The old animator is cancelled so two animators never rotate the same image.
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    // One full turn every 5000 ms at constant speed, repeated forever.
    animator = ObjectAnimator.ofFloat(iv, "rotation", 0F, 360F);
    animator.setInterpolator(new LinearInterpolator());
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setDuration(5000);
    animator.start();

    ILProxy.with(getContext()).placeholder(R.drawable.placeholder_bg).show(avatar, iv);
  }

  private String mAvatar;

  /**
   * The avatar last shown (null until one is set).
   */
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * Whether the toggle shows the paused state.
   */
  public boolean isPaused() {
    return iv_control.isActivated();
  }

  /**
   * Only pausing touches the animator; setPaused(false) clears the flag but resumes neither the
   * rotation nor the player.
   */
  public void setPaused(boolean paused) {
    iv_control.setActivated(paused);
    if (paused) {
      pauseAnimator();
    }
  }

  public void pauseAnimator() {
    if (animator == null) return;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
      animator.pause();
    } else {
      animator.cancel();
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBus.getDefault().register(this);
    // The animator is cancelled on detach, so it is restarted here and paused again if the toggle
    // shows paused.
    if (animator != null && !animator.isStarted()) {
      animator.start();
      if (iv_control.isActivated()) {
        pauseAnimator();
      }
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
    if (animator != null) {
      animator.cancel();
    }
  }

  /**
   * Hides the view without touching the player or the animator.
   */
  @Subscribe public void onEventMainThread(StopPlayVoiceEvent event) {
    setVisibility(GONE);
  }
}
