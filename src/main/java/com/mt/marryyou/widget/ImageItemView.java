/*
 * Inflates a layout into this LinearLayout, keeps references to its image, text and university
 * views, and starts one looping animation on two dot images as soon as the view is built. Callers
 * fill the two text views through setText by view id, and reach the main image, the new-badge view
 * and the university row through getters. stopAnimation clears the dot animation and drops the dot
 * references, so it works only once: later calls do nothing, and this class cannot restart the
 * dots.
 */
package com.mt.marryyou.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;

public class ImageItemView extends LinearLayout {

	ImageView iv;
	ImageView iv_new;
	ImageView iv_bg_dot_1;
	ImageView iv_bg_dot_2;
	LinearLayout ll_university;

	ObjectAnimator scaleXObjectAnimator;
	ObjectAnimator scaleYObjectAnimator;
	ObjectAnimator alphaObjectAnimator;


	AnimatorSet animatorSet;
	TextView tv_auth,tv_university;

	public ImageItemView(Context context) {
		super(context);
		init(context);
	}

	public ImageItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ImageItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context){
		View view = inflate(context, R.layout.explore_item_prefecture_layout, this);
		iv = (ImageView)view.findViewById(R.id.iv);
		iv_new = (ImageView)view.findViewById(R.id.iv_new);
		tv_auth=(TextView)view.findViewById(R.id.tv_auth);
		tv_university=(TextView)view.findViewById(R.id.tv_university);
		iv_bg_dot_1 = (ImageView)findViewById(R.id.iv_bg_dot_1);
		iv_bg_dot_2 = (ImageView)findViewById(R.id.iv_bg_dot_2);

		// One Animation instance drives both dots, so they pulse in step. The endless RESTART
		// repeat is set here in code, whatever the resource itself declares.
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.prefecture_dot_anim);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		iv_bg_dot_1.startAnimation(animation);
		iv_bg_dot_2.startAnimation(animation);
		ll_university = (LinearLayout) findViewById(R.id.ll_university);
	}

	/**
	 * Returning false means this container never takes over a gesture, so every touch reaches the
	 * child views.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	public View getNewView(){
		return this.iv_new;
	}

	private void initAnimation(Context context,ImageView iv){
	}

	/**
	 * The null checks make a second call harmless. After the fields are nulled, nothing in this
	 * class can restart the dots.
	 */
	public void stopAnimation(){
		if(iv_bg_dot_1 != null)iv_bg_dot_1.clearAnimation();
		if(iv_bg_dot_2 != null)iv_bg_dot_2.clearAnimation();

		iv_bg_dot_1 = null;
		iv_bg_dot_2 =null;
	}

	public ImageView getImageView(){
		return this.iv;
	}

	/**
	 * Only R.id.tv_auth and R.id.tv_university have an effect; any other id is silently ignored.
	 */
	public void setText(int id, String text) {
		switch (id) {
			case R.id.tv_auth:
				tv_auth.setText(text);
				break;
			case R.id.tv_university:
				tv_university.setText(text);
				break;
			default:
				break;
		}
	}

	public View getUniversityView(){
		return ll_university;
	}
}
