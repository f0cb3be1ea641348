/*
 * A frame layout holding one hint icon that, once placed by position(), fades between opaque and
 * transparent without end. Tapping anywhere on the layout stops the fade and hides the whole
 * layout. The animator is built once in init, cancelled on detach and restarted on reattach while
 * both the icon and the layout are still visible.
 */
package com.mt.marryyou.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

public class FlickerLayout extends FrameLayout {

    public FlickerLayout(@NonNull Context context) {
        this(context,null);
    }

    public FlickerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlickerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        flickerView = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        flickerView.setImageResource(R.drawable.icon_robot_tip);
        addView(flickerView,params);
        // The icon stays hidden until position() is called.
        flickerView.setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flickerAnimator!=null){
                    flickerAnimator.cancel();
                }
                setVisibility(GONE);
            }
        });
        // Alpha goes from 1 to 0 over 1000 ms and then back in reverse, so one full blink takes 2
        // s.
        flickerAnimator = ObjectAnimator.ofFloat(flickerView, "alpha", 1.0f, 0.0f);
        flickerAnimator.setInterpolator(new LinearInterpolator());
        flickerAnimator.setDuration(1000);
        flickerAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        flickerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    ImageView flickerView;
    ObjectAnimator flickerAnimator;
    /**
     * Only r and t are read: r becomes the icon's horizontal offset and t its vertical offset from
     * the layout's top-left corner.
     */
    public void position(int l,int t,int r,int b){
        flickerView.setTranslationX(r);
        flickerView.setTranslationY(t);
        flickerView.setVisibility(VISIBLE);
        flickerAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the blink that onDetachedFromWindow cancelled, but only if the icon was shown,
        // the layout was not dismissed and the animator is not already started.
        if (flickerView.getVisibility() == VISIBLE && getVisibility() == VISIBLE && !flickerAnimator.isStarted()) {
            flickerAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        flickerAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
