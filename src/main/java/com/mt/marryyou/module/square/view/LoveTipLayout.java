/*
 * A two-step tip overlay: the first touch swaps the message image for the cate image, and the next
 * touch hides the whole layout. It consumes every touch event, so views underneath receive none.
 */
package com.mt.marryyou.module.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

public class LoveTipLayout extends FrameLayout {
    private ImageView message;
    private ImageView cate;
    private View content;

    public LoveTipLayout(Context context) {
        super(context);
        init();
    }

    public LoveTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoveTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // inflate with this as root returns this layout itself, so content is this view and the
        // lookups search the inflated children.
        content = inflate(getContext(), R.layout.love_tip_layout, this);
        message = (ImageView) content.findViewById(R.id.love_tip_message);
        cate = (ImageView) content.findViewById(R.id.love_tip_cate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown();
                break;
        }
        return true;
    }

    private void handleDown() {
        // If cate is already visible, including when the inflated layout shows it from the start,
        // a single touch hides everything.
        if (cate.getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else {
            message.setVisibility(GONE);
            cate.setVisibility(VISIBLE);
        }
    }

}
