/*
 * A frame that inflates a live-status tag, labels it as live with fixed backgrounds, and shows an
 * animated vector icon that stays still until start is called. start and stop only drive that
 * drawable, so the text and backgrounds set in init stay as they are afterwards.
 */
package com.selmetix.component.trends.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.selmetix.component.trends.R;

/**
 * TODO 直播封面状态说明
 */
public class TrendLiveStatusLayout extends FrameLayout {

    LinearLayout ll_tag_bg;
    TextView tv_live_status;
    ImageView iv_live_animation;
    private AnimatedVectorDrawableCompat animatedDrawable;

    public TrendLiveStatusLayout(Context context) {
        this(context, null);
    }

    public TrendLiveStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendLiveStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.trend_live_layout_livestatus, this);
        ll_tag_bg = findViewById(R.id.ll_tag_bg);
        tv_live_status = findViewById(R.id.tv_live_status);
        iv_live_animation = findViewById(R.id.iv_live_animation);
        // Kept in a field so that start and stop act on the same instance the image view shows; it
        // is stopped right after being set, so a new tag begins idle.
        animatedDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.trend_live_animated_vector_two);
        iv_live_animation.setImageDrawable(animatedDrawable);
        animatedDrawable.stop();

        ll_tag_bg.setVisibility(VISIBLE);
        tv_live_status.setText("直播中");
        ll_tag_bg.setBackgroundResource(R.drawable.bg_trend_live_tag_public_one);
        tv_live_status.setBackgroundResource(R.drawable.bg_trend_live_tag_public_two);
    }

    public void start() {
        //开始
        animatedDrawable.start();
    }

    public void stop() {
        //停止
        animatedDrawable.stop();
    }


}
