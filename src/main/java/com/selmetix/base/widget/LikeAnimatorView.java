/*
 * Plays a pop animation on one centered image. init adds the image and builds an AnimatorSet that
 * scales it on both axes together. startLikeAnimation stores a listener and starts that set, and
 * the listener receives the set's end and cancel callbacks.
 */
package com.selmetix.base.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selmetix.base.R;

public class LikeAnimatorView extends FrameLayout {
	AnimatorSet animatorSet;
	private AnimationListener mAnimationListener;

	public LikeAnimatorView(Context context) {
		super(context);
		init(context);
	}

	public LikeAnimatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LikeAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
 
	public void init(Context mContext) {
		ImageView mAnimatorImg = new ImageView(mContext);
		mAnimatorImg.setImageResource(R.drawable.mu_hunt_item_like);
		// -2 is WRAP_CONTENT; the params are then replaced with centered ones so the image sits in
		// the middle of the frame.
		addView(mAnimatorImg,-2,-2);
		LayoutParams mAnimatorImgLayoutParams = new LayoutParams(-2, -2);
		mAnimatorImgLayoutParams.gravity = Gravity.CENTER;
		mAnimatorImg.setLayoutParams(mAnimatorImgLayoutParams);
		//属性动画
		ObjectAnimator animator4 = ObjectAnimator.ofFloat(mAnimatorImg, "scaleX",  0, 6f, 4f);
		// Each axis grows from 0 to 6 times its size and settles at 4 over 1000 ms; the image
		// stays at 4 times its size after the end.
		ObjectAnimator animator5 = ObjectAnimator.ofFloat(mAnimatorImg, "scaleY",  0, 6f, 4f);

		animator4.setDuration(1000);
		animator5.setDuration(1000);

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(animator4,animator5);
		// The callbacks use mAnimationListener unchecked. Start only through startLikeAnimation,
		// with a non-null listener.
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mAnimationListener.onAnimationEnd();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				mAnimationListener.onAnimationCancel();
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

		});


	}
	/**
	 * Each call replaces the listener that the set's callbacks report to.
	 */
	public void startLikeAnimation(AnimationListener animationListener){
		this.mAnimationListener = animationListener;
		animatorSet.start();
	}
	public interface AnimationListener{
		 public void onAnimationEnd();
		 public void onAnimationCancel();
	}
}
