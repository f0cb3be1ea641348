/*
 * Plays a one-shot launch animation of the stored user's avatar over a dimmed background. start
 * shrinks and raises the avatar for 500 ms and hides it at the end. At 500 ms a cloud slides up
 * and a rocket frame carrying a second copy of the avatar flies upward, posting
 * AnimationStartEvent and AnimationEndEvent on EventBus. At 2200 ms the rocket and the dim layer
 * are hidden. All timing goes through one Handler, and both avatars are loaded once in init from
 * the user in UserRepo.
 */
package com.selmetix.component.home.layout;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.widget.WidthRatioFrameLayout;
import com.selmetix.component.home.R;
import com.selmetix.component.home.event.AnimationEndEvent;
import com.selmetix.component.home.event.AnimationStartEvent;
import com.selmetix.view.EaseImageView;

import org.greenrobot.eventbus.EventBus;

public class TopAnimationLayout extends FrameLayout {
    EaseImageView iv_avatar;
    ImageView iv_cloud;
    EaseImageView iv_rocket_avatar;
    WidthRatioFrameLayout fl_rocket;
    View bg_black;
    Handler mHandler;
    int mScreenHeight;
    int screenHeight;
    UserInfo locUserinfo;

    public TopAnimationLayout(Context context) {
        super(context);
        init();
    }

    public TopAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_top_animation, this);
        iv_avatar = (EaseImageView) this.findViewById(R.id.iv_avatar);
        bg_black = this.findViewById(R.id.bg_black);
        iv_cloud = this.findViewById(R.id.iv_cloud);
        iv_rocket_avatar = (EaseImageView) this.findViewById(R.id.iv_rocket_avatar);
        fl_rocket = this.findViewById(R.id.fl_rocket);
        // getContext() is cast to Activity here, so inflating this view with any other context
        // throws ClassCastException.
        screenHeight = AppUtil.getScreenHeight((Activity) getContext());
        locUserinfo = UserRepo.getInstance().get(getContext());
        mScreenHeight = AppUtil.getScreenHeight((Activity) getContext()) - DisplayUtil.dip2px(getContext(),48);
        // The no-argument Handler binds to the Looper of the thread that builds the view, so the
        // delayed steps in start run on that thread.
        mHandler = new Handler();
        ILProxy.with(getContext()).show(locUserinfo.getUser().getAvatar(), iv_avatar);
        ILProxy.with(getContext()).show(locUserinfo.getUser().getAvatar(), iv_rocket_avatar);

    }

    public void start() {
        dimBackground(true);
        // Resetting translation, scale and visibility lets start run again after an earlier run
        // moved and hid the avatar.
        iv_avatar.setTranslationX(0);
        iv_avatar.setTranslationY(0);
        iv_avatar.setScaleX(1f);
        iv_avatar.setScaleY(1f);
        iv_avatar.setVisibility(View.VISIBLE);
        // The avatar shrinks to 50/60 of its size, about 0.83, while it rises 128 dp.
        final float step1Scale = 50f / 60f;
        final float step1TranslationY = -DisplayUtil.dip2px(getContext(),128);
        float rocketTranslationY = DisplayUtil.dip2px(getContext(),50);
        final float statusHeight = DisplayUtil.dip2px(getContext(),10);
        // Rocket travel is the negated sum of fl_rocket's top and iv_rocket_avatar's top in its
        // parent, minus 10 dp, read from the last layout pass. With tops of 400 px and 40 px and
        // 10 dp = 30 px, this gives -(400 + 40 - 30) = -410 px.
        final float step2TranslationY = -(fl_rocket.getTop() + iv_rocket_avatar.getTop() - DisplayUtil.dip2px(getContext(),10));

        iv_avatar.animate().scaleX(step1Scale).scaleY(step1Scale)
                .translationY(step1TranslationY).setListener(listener).setDuration(500).start();

        // Runs after 500 ms, the same length as the first step, so the rocket appears just as the
        // listener hides the first avatar.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //rocket start
                fl_rocket.setTranslationY(0);
                fl_rocket.setVisibility(View.VISIBLE);

                // The cloud starts one of its own heights below its resting place and slides back
                // to 0 over the default duration.
                iv_cloud.setTranslationY(iv_cloud.getHeight());
                iv_cloud.setVisibility(View.VISIBLE);
                iv_cloud.animate().translationY(0).start();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_cloud.setVisibility(View.INVISIBLE);
                    }
                }, 1000);

                // With a 100 ms start delay and a 300 ms duration, the flight runs from about 600
                // ms to 900 ms after start, and that is when the start and end events are posted.
                fl_rocket.animate().setStartDelay(100).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(step2TranslationY)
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
                        }).setDuration(300).start();
            }
        }, 500);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The rocket keeps its translation while hidden; the next start resets it to 0
                // before showing it.
                fl_rocket.setVisibility(View.GONE);
                dimBackground(false);
            }
        }, 2200);


    }
    private void dimBackground(boolean dim) {
        if (dim) {
            bg_black.setVisibility(View.VISIBLE);
        } else {
            bg_black.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists when init and
     * start run; it hides the first avatar once its 500 ms move ends.
     */
    Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            iv_avatar.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
}
