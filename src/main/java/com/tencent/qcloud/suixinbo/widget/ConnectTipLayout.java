/*
 * Inflates the connect_tip_layout resource into a frame and acts as a tip overlay that hides
 * itself on the first touch. Every constructor calls init, so the content is present however the
 * view is created.
 */
package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.qcloud.suixinbo.R;

public class ConnectTipLayout extends FrameLayout {

    public ConnectTipLayout(Context context) {
        super(context);
        init();
    }

    public ConnectTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.connect_tip_layout, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown();
                break;
            default:break;
        }
        // Every event is consumed here, which keeps touches from reaching views below the tip.
        return true;
    }

    private void handleDown() {
        setVisibility(GONE);
    }

}
