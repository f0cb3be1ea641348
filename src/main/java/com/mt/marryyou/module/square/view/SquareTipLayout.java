/*
 * Tip overlay that inflates square_tip_layout into itself and hides as soon as it is touched.
 */
package com.mt.marryyou.module.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.peltaza.R;

public class SquareTipLayout extends FrameLayout{

  public SquareTipLayout(Context context) {
    super(context);
    init();
  }

  public SquareTipLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SquareTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init(){
   inflate(getContext(), R.layout.square_tip_layout,this);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        handleDown();
        break;
    }
    // Returns true for every event it receives, so those touches never pass to views beneath. An
    // ACTION_DOWN sets the overlay to GONE.
    return  true;
  }

  private void handleDown() {
    setVisibility(GONE);
  }
}
