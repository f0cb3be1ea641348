/*
 * Builds the like image and its animator set once, at construction, and reuses the same set on
 * each startLikeAnimation call. The listener passed to the latest start call is kept in a field
 * and receives the set's end and cancel callbacks.
 */
package com.mt.marryyou.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

/**
 * Frame holding one centered like image. startLikeAnimation scales it on both axes over one
 * second.
 */
public class LikeAnimatorView extends FrameLayout {


	private AnimationListener mAnimationListener;
	AnimatorSet animatorSet;
	public LikeAnimatorView(Context context) {
		super(context);
		init(context);
	}

	public LikeAnimatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LikeAnimatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}


	public void init(Context context){
		ImageView iv = new ImageView(context);
		iv.setImageResource(R.drawable.mu_hunt_item_like);
		// The image is first added with wrap-content size, and its params are then replaced with
		// centered FrameLayout params.
		addView(iv,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.gravity =Gravity.CENTER;
		iv.setLayoutParams(lp);
		// The keyframes 0, 6, 4 make the image grow from nothing to six times its size and then
		// settle at four times, over 1000 ms on each axis. It stays at 4x after the end, because
		// nothing here resets the scale.
		ObjectAnimator scaleXAnimator =  ObjectAnimator.ofFloat(iv,"scaleX",0,6,4);
		ObjectAnimator scaleYAnimator =  ObjectAnimator.ofFloat(iv,"scaleY",0,6,4);

		scaleXAnimator.setDuration(1000);
		scaleYAnimator.setDuration(1000);

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(scaleXAnimator,scaleYAnimator);
		animatorSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			// The listener comes from startLikeAnimation, so that method must be the one that
			// starts the set, and it needs a non-null listener.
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

	public void startLikeAnimation(AnimationListener listener){
		// The stored listener is replaced on every call. If the set is cancelled, the listener
		// gets onAnimationCancel and then onAnimationEnd, because Animator reports an end after a
		// cancel.
		this.mAnimationListener = listener;
		animatorSet.start();
	}

	public interface AnimationListener {
		void onAnimationEnd();
		void onAnimationCancel();
	}
}
