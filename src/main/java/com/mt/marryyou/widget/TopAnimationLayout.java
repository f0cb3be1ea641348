/*
 * Plays a launch animation over a dimmed background. The user's avatar rises and shrinks, then a
 * rocket view carrying a second copy of the avatar slides up as a cloud rises, and afterwards
 * everything is hidden again. start sequences it on one Handler with fixed delays: the avatar at 0
 * ms for 500 ms, the cloud and rocket from 500 ms, the cloud hidden at 1500 ms, and the rocket
 * hidden with the background restored at 2200 ms. The rocket's start and end are posted on the
 * default EventBus.
 */
package com.mt.marryyou.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.event.AnimationEndEvent;
import com.mt.marryyou.module.main.event.AnimationStartEvent;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

public class TopAnimationLayout extends FrameLayout {
    ImageView iv_avatar;
    View bg_black;
    ImageView iv_cloud;
    ImageView iv_rocket_avatar;
    View fl_rocket;

    int screenHeight;
    int mScreenHeight;

    /**
     * Handler on the constructing thread's looper; every delayed step of start runs through it.
     */
    Handler mHandler;

    public TopAnimationLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public TopAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_top_animation, this);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        bg_black = findViewById(R.id.bg_black);
        iv_cloud = (ImageView) findViewById(R.id.iv_cloud);
        iv_rocket_avatar = (ImageView) findViewById(R.id.iv_rocket_avatar);
        fl_rocket = findViewById(R.id.fl_rocket);
        // Requires the context to be an Activity.
        screenHeight = AppUtil.getScreenHeight((Activity) getContext());
        // Needs a logged-in user at construction; both images are loaded once here and are not
        // reloaded by later start calls.
        String avatar = MYApplication.getInstance().getLoginUser().getAvatar();
        Glide.with(getContext()).load(avatar).into(iv_avatar);
        Glide.with(getContext()).load(avatar).into(iv_rocket_avatar);
        mScreenHeight = AppUtil.getScreenHeight((Activity) getContext()) - DisplayUtil.dip2px(getContext(), 48);
        mHandler = new Handler();
    }

    public void start() {
        // 窗口变暗
        dimBackground(true);
        // 重置形象
        iv_avatar.setVisibility(VISIBLE);
        // Undo the previous run, which leaves the avatar moved, scaled and hidden, so a repeated
        // start begins from the original state.
        iv_avatar.setTranslationX(0);
        iv_avatar.setTranslationY(0);
        iv_avatar.setScaleX(1);
        iv_avatar.setScaleY(1);

        // 1、提升并飞出
        float step1TranslationY = -DisplayUtil.dip2px(getContext(), 128);
        int y2 = DisplayUtil.dip2px(getContext(), 50) + DisplayUtil.dip2px(getContext(), 10);
        // The rocket's target depends on laid-out positions, so start must run after layout. With
        // fl_top 1500, r_top 40 and 10dp = 30, step2 is −1510, leaving the inner avatar 10dp below
        // this layout's top.
        int fl_top = fl_rocket.getTop();
        int r_top = iv_rocket_avatar.getTop();
        float step2TranslationY = -(fl_top + r_top - DisplayUtil.dip2px(getContext(), 10));
        // Shrinks the avatar to 125/150, about 0.83.
        float scale = 125 / (float) 150;

        // The shared listener hides the avatar when this rise ends.
        iv_avatar.animate().scaleX(scale).scaleY(scale).translationY(step1TranslationY).setListener(listener).setDuration(500).start();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Put the rocket back at its layout position before showing it, since an earlier
                // run leaves it moved up.
                fl_rocket.setTranslationY(0);
                fl_rocket.setVisibility(VISIBLE);
                // The cloud starts pushed down by its own height, then slides back into place at
                // the default duration.
                iv_cloud.setTranslationY(iv_cloud.getHeight());
                iv_cloud.setVisibility(VISIBLE);
                iv_cloud.animate()
                        .translationY(0)
                        .start();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_cloud.setVisibility(INVISIBLE);
                    }
                }, 1000);

                // The rocket starts moving 100 ms after this step, with ease-in-out, for 300 ms.
                fl_rocket.animate()
                        .setStartDelay(100)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .translationY(step2TranslationY)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                EventBus.getDefault().post(new AnimationStartEvent());
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                EventBus.getDefault().post(new AnimationEndEvent());
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .setDuration(300).start();
            }
        }, 500);

        // 恢复窗口原样
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs at 2200 ms whether or not the rocket animation has finished.
                fl_rocket.setVisibility(GONE);
                dimBackground(false);
            }
        }, 2200);
    }

    /**
     * Listener for the avatar's rise; its only effect is hiding the avatar at the end.
     */
    Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            iv_avatar.setVisibility(GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Dimming only shows or hides bg_black from the inflated layout.
     */
    private void dimBackground(boolean dim) {
        if (dim) {
            bg_black.setVisibility(VISIBLE);
        } else {
            bg_black.setVisibility(GONE);
        }
    }
}
