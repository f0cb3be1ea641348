/*
 * Shows a full-size overlay inflated from the apply-live tip layout and removes it from view on
 * the first finger-down.
 */
package com.mt.marryyou.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.peltaza.R;

public class ApplyLiveTipLayout extends FrameLayout {
    public ApplyLiveTipLayout(Context context) {
        super(context);
        initView();
    }

    public ApplyLiveTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApplyLiveTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.apply_live_tip_layout, this);
    }

    /**
     * Returning true for every action keeps the whole gesture here rather than passing it to views
     * behind the overlay; once hidden as GONE it receives no further events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hide();
                break;
        }

        return true;

    }

    private void hide() {
        setVisibility(GONE);
    }

}
