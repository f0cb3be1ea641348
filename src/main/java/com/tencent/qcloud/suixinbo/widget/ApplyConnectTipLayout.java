/*
 * Inflates the apply_connect_tip_layout resource into a frame and acts as a tip overlay that hides
 * itself on the first touch. Every constructor ends in init, so the content is present however the
 * view is created.
 */
package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.qcloud.suixinbo.R;

public class ApplyConnectTipLayout extends FrameLayout {

    public ApplyConnectTipLayout(Context context) {
        super(context);
        init();
    }

    public ApplyConnectTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApplyConnectTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.apply_connect_tip_layout, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown();
                break;
            default:break;
        }
        // Returning true consumes every touch event, so views underneath never receive touches
        // while the tip is showing.
        return true;
    }

    private void handleDown() {
        // GONE also drops the tip from layout, and after that it gets no further touch events.
        setVisibility(GONE);
    }

}
