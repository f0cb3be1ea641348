/*
 * An EaseImageView that loads a matched avatar with Glide and, once it arrives, scales itself from
 * 60 percent to full size with an overshoot over 500 ms. setMatchedAvatar starts the load.
 * startAnimation runs the scale-up and forwards its end to the caller's listener. stopAnimation
 * cancels whatever set is running.
 */
package com.mt.marryyou.module.match.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.easemob.easeui.widget.EaseImageView;
import com.peltaza.R;

public class MatchedAvatarLayout extends EaseImageView {
    private AnimatorSet mAnimatorSet;


    public MatchedAvatarLayout(Context context) {
        this(context, null);
    }

    public MatchedAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MatchedAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }


    /**
     * listenerAdapter must be non-null, since its onAnimationEnd is called when the animation
     * ends.
     */
    public void setMatchedAvatar(String avatarUrl, final AnimatorListenerAdapter listenerAdapter) {
        Glide.with(getContext()).load(avatarUrl)
                .placeholder(R.drawable.icon_match_avatar)
                .into(new SimpleTarget<Drawable>() {


                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setImageDrawable(resource);
                        startAnimation(listenerAdapter);

                    }
                });
    }


    public void startAnimation(AnimatorListenerAdapter listenerAdapter) {
        // Cancelling an AnimatorSet also delivers onAnimationEnd, so a listener from an earlier
        // call is notified here before the new set replaces it.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(this,
                "scaleX", 0.6f, 1);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(this,
                "scaleY", 0.6f, 1);
        mAnimatorSet = new AnimatorSet();

        mAnimatorSet.playTogether(animatorScaleX, animatorScaleY);
        mAnimatorSet.setInterpolator(new OvershootInterpolator(1.2f));
        mAnimatorSet.setDuration(500);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listenerAdapter.onAnimationEnd(animation);
            }
        });
        mAnimatorSet.start();

    }

    /**
     * Cancelling delivers onAnimationEnd to the caller's listener just as a normal finish would,
     * so the listener cannot tell the two apart.
     */
    public void stopAnimation() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
