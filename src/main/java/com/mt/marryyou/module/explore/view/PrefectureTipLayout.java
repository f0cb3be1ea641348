/*
 * Shows a three-step swipe hint over the card stack. Each touch-down advances the image from a
 * left-swipe hint to a right-swipe hint to an acknowledge image, and the next touch-down hides the
 * layout. Every constructor inflates the hint into this layout.
 */
package com.mt.marryyou.module.explore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

public class PrefectureTipLayout extends FrameLayout {

    ImageView iv;


    public PrefectureTipLayout(Context context) {
        super(context);
        init();
    }

    public PrefectureTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefectureTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.prefecture_tip_layout, this);
        iv = (ImageView) findViewById(R.id.iv);
        iv.setImageResource(R.drawable.prefecture_left_scroll_icon);
    }

    /**
     * Counts touch-downs since the layout was last hidden; it returns to 0 when the layout goes
     * GONE.
     */
    private int downCount = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown();
                break;
        }
        // Every touch is consumed, so views under the hint receive none while it is visible.
        return true;
    }

    private void handleDown() {
        switch (downCount) {
            case 0:
                iv.setImageResource(R.drawable.prefecture_right_scroll_icon);
                downCount ++;
                break;
            case 1:
                iv.setImageResource(R.drawable.prefecture_known_icon);
                downCount ++;
                break;
            case 2:
                setVisibility(View.GONE);
                downCount = 0;
                break;
        }
    }

}
