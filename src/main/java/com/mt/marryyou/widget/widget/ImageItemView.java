/*
 * Inflates a fixed item layout into this LinearLayout and exposes its image, its university row
 * and two text fields. Construction starts an endlessly restarting animation on two dot images;
 * stopAnimation ends it and drops the references to those dots. The view never intercepts touches,
 * so events are passed on to its children.
 */
package com.mt.marryyou.widget.widget;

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
    TextView tv_auth;
    TextView tv_university;
    ImageView iv;
    ImageView iv_bg_dot_1;
    ImageView iv_bg_dot_2;
    LinearLayout ll_university;
    AnimatorSet animatorSet;
    ObjectAnimator scaleXObjectAnimator;
    ObjectAnimator scaleYObjectAnimator;
    ObjectAnimator alphaObjectAnimator;

    public ImageItemView(Context context) {
        super(context);
        init(context);
    }

    public ImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls on view and on this search the same tree.
        View view = inflate(context, R.layout.explore_item_prefecture_layout, this);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv_auth = (TextView) view.findViewById(R.id.tv_auth);
        tv_university = (TextView) view.findViewById(R.id.tv_university);
        iv_bg_dot_1 = (ImageView) findViewById(R.id.iv_bg_dot_1);
        iv_bg_dot_2 = (ImageView) findViewById(R.id.iv_bg_dot_2);
        // One Animation instance is started on both dots, so the two run in step and restart
        // together on every repeat.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.prefecture_dot_anim);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        iv_bg_dot_1.startAnimation(anim);
        iv_bg_dot_2.startAnimation(anim);
        ll_university = (LinearLayout) findViewById(R.id.ll_university);
    }

    private void initAnimation(Context context, ImageView iv_bg_dot) {
    }

    /**
     * After the first call both fields are null, so later calls pass both null checks and do
     * nothing.
     */
    public void stopAnimation() {
        if (iv_bg_dot_1 != null) {
            iv_bg_dot_1.clearAnimation();
        }
        if (iv_bg_dot_2 != null) {
            iv_bg_dot_2.clearAnimation();
        }
        iv_bg_dot_1 = null;
        iv_bg_dot_2 = null;
    }

    public ImageView getImageView() {
        return iv;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The id picks which text field to set and is matched against the two layout ids; any other id
     * is ignored. Example: setText(R.id.tv_auth, s) sets only the auth text.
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

    public View getUniversityView() {
        return ll_university;
    }
}
