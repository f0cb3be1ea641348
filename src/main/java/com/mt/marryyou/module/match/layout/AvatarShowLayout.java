/*
 * Shows one avatar image inside an inflated layout and plays a short scale-up animation once the
 * image has loaded. show records the requested URL, resets any running animation, shrinks the view
 * to 60 percent and asks Glide for the image. The load callback applies the image and starts the
 * animation only if that URL is still the latest one requested.
 */
package com.mt.marryyou.module.match.layout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltaza.R;

public class AvatarShowLayout extends FrameLayout {
    private AnimatorSet mAnimatorSet;
    private ImageView iv_avatar;
    private String mAvatarUrl;

    public AvatarShowLayout(@NonNull Context context) {
        this(context, null);
    }

    public AvatarShowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarShowLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_avatar_show, this);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
    }

    /**
     * avatarUrl must not be null because equals is called on it; asking again for the URL already
     * shown returns at once, so the animation does not replay.
     */
    public void show(final String avatarUrl) {
        if (avatarUrl.equals(mAvatarUrl)) {
            return;
        } else {
            mAvatarUrl = avatarUrl;
        }
        // Cancelling before a new set is built stops an earlier scale-up from competing with the
        // new one over scaleX and scaleY.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        setVisibility(View.VISIBLE);
        setScaleX(0.6f);
        setScaleY(0.6f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(this,
                "scaleX", 0.6f, 1);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(this,
                "scaleY", 0.6f, 1);
        mAnimatorSet = new AnimatorSet();

        mAnimatorSet.playTogether(animatorScaleX, animatorScaleY);
        mAnimatorSet.setInterpolator(new OvershootInterpolator(1.2f));
        mAnimatorSet.setDuration(300);
        Glide.with(getContext()).load(avatarUrl)
                .placeholder(R.drawable.icon_match_avatar)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Loads can finish out of order; if show was called with another URL in
                        // the meantime, this result is stale and is dropped so it cannot overwrite
                        // the newer avatar.
                        if (!avatarUrl.equals(mAvatarUrl)) {
                            return;
                        }
                        iv_avatar.setImageDrawable(resource);
                        mAnimatorSet.start();
                    }
                });
    }
}
