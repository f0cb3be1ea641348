/*
 * A tip overlay that inflates its own layout into itself, swallows every touch so nothing beneath
 * reacts, and hides itself on the first finger-down.
 */
package com.mt.marryyou.module.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.peltaza.R;

public class HuntTipLayout extends FrameLayout {
    public HuntTipLayout(Context context) {
        super(context);
        init();
    }

    public HuntTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HuntTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.hunt_tip_layout, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps the rest of each gesture here too, so views below
        // receive none of it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown();
                break;
        }
        return true;
    }

    private void handleDown() {
            setVisibility(GONE);
    }

}
