/*
 * A full overlay that inflates how_to_chat_tip_layout into itself and hides itself on the first
 * touch-down. Its onTouchEvent returns true for every action, so it consumes each touch that
 * reaches it while it is shown.
 */
package com.mt.marryyou.module.msg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.R;

public class HowToChatTipLayout extends FrameLayout {

    ImageView tipImage;
    private int tipStep = 0;



    public HowToChatTipLayout(Context context) {
        super(context);
        initView();
    }

    public HowToChatTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HowToChatTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.how_to_chat_tip_layout, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                this.setVisibility(GONE);
                break;
        }
        // Returning true for every action keeps the whole gesture here, so views beneath the
        // overlay get no touches from it.
        return true;
    }

    private void nextTip(){
        switch (tipStep){
            case 0:
                tipImage.setImageResource(R.drawable.prefecture_right_scroll_icon);
                tipStep ++;
                break;
            case 1:
                tipImage.setImageResource(R.drawable.prefecture_known_icon);
                tipStep ++;
                break;
            case 2:
                this.setVisibility(GONE);
                tipStep = 0;
                break;
        }
    }
}
