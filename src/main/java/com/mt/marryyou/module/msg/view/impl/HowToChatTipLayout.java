/*
 * A frame overlay that inflates the chat tip layout into itself and hides itself on the first
 * touch down. Every touch is consumed, so views beneath it get no input while it is shown.
 */
package com.mt.marryyou.module.msg.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

public class HowToChatTipLayout extends FrameLayout {
    ImageView iv;
    private int downCount = 0;



    public HowToChatTipLayout(Context context) {
        super(context);
        init();
    }

    public HowToChatTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HowToChatTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        // Passing this as the root attaches the inflated layout as a child of the overlay.
        inflate(getContext(), R.layout.how_to_chat_tip_layout,this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
               setVisibility(GONE);
                break;
        }
        // Returning true claims the whole gesture, including moves and ups, so nothing below
        // receives it.
        return true;
    }

    private void handleDown(){
        switch (downCount){
            case 0:
                iv.setImageResource(R.drawable.prefecture_right_scroll_icon);
                downCount++;
            break;
            case 1:
                iv.setImageResource(R.drawable.prefecture_known_icon);
                downCount++;
                break;
            case 2:
                setVisibility(GONE);
                downCount = 0;
                break;
        }
    }
}
