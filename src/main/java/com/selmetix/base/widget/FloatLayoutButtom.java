/*
 * A floating panel that the user can drag around the screen. It inflates its own content. Once a
 * finger move is large enough, the intercept step takes the gesture and the panel moves itself
 * with layout(), kept inside the screen. On release it saves its position as RelativeLayout
 * margins and slides partly past any screen edge it touches. onMeasure caches the size that the
 * drag math uses, and onTouchEvent reads the touch-down point recorded in onInterceptTouchEvent.
 */
package com.selmetix.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.SystemUiUtil;

public class FloatLayoutButtom extends LinearLayout {
   
    /**
     * width and height are the last measured size; maxWidth and maxHeight are the screen-based
     * bounds that the drag is clamped to.
     */
    private int width, height, maxWidth, maxHeight;
    private int mLastX, mLastY;
    private int mStartX, mStartY; //实现判断是否是同一点击事件
    /**
     * Set on release when the finger moved more than 5 px on either axis since touch-down, and
     * cleared on every new touch-down.
     */
    private boolean isDrag = false;
 
    int l;
    int r;
    int t;
    int b;
    private LinearLayout ll_all;
    private TextView tv_time;
    /**
     * Pixel insets that shrink the drag area; both stay 0 here, so the area is the whole screen.
     */
    private int topBar = 0;
    private int bottomBar = 0;
    /**
     * How far, in pixels, the panel slides past a screen edge after release; init sets it to 10dp.
     */
    private int hideSize = 0;

    public FloatLayoutButtom(Context context) {
        this(context, null);
    }
    public FloatLayoutButtom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayoutButtom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    	inflate(getContext(), R.layout.layout_float_buttom, this);
        // The bounds are read once at construction, so they do not follow later screen size
        // changes.
        maxWidth = SystemUiUtil.getScreenWidth(getContext()); 
        maxHeight = SystemUiUtil.getScreenHeight(getContext()) - bottomBar; 
        hideSize = DisplayUtil.dip2px(getContext(),10);
        ll_all = findViewById(R.id.ll_all);
        ll_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isDrag) {
					
				}
			}
		});
        tv_time = findViewById(R.id.tv_time);
    }
    
   
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
 
    /**
     * Takes the gesture from the children only once the finger has moved at least 5 px on both
     * axes. Smaller or single-axis moves stay with the children, so taps on the content still
     * reach its click listener.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();
                mStartX = mLastX;
                mStartY = mLastY;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX() - mStartX;
                int y = (int) ev.getY() - mStartY;
                if (Math.abs(x) >= 5 && Math.abs(y) >= 5) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
 
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: 
                // getX is measured from the view's current left edge, and the view moves after
                // each step. So this offset is how far the finger has drifted from the grip point
                // since the last layout.
                int x = (int) event.getX() - mLastX;
                int y = (int) event.getY() - mLastY;
                l = getLeft() + x;
                r = l + width;
                t = getTop() + y;
                b = t + height;
                // Clamp to the screen while keeping the size: with width 100 and maxWidth 1080, l
                // = 1000 gives r = 1100, so r becomes 1080 and l becomes 980.
                if (l < 0) {
                    l = 0;
                    r = l + width;
                } else if (r > maxWidth) {
                    r = maxWidth;
                    l = r - width;
                } 
                if (t < topBar) {
                    t = 0 + topBar;
                    b = t + height;
                } else if (b > maxHeight) {
                    b = maxHeight;
                    t = b - height;
                } 
                layout(l, t, r, b); 
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP: 
            	// Storing the current left and top as margins keeps the panel where it was dropped
            	// across later parent layout passes; this holds only when the parent is a
            	// RelativeLayout.
            	setLayoutParams(createLayoutParams(getLeft(), getTop(), 0, 0));
            	 
            	float mLastMotionX = event.getX();
                float mLastMotionY = event.getY();
                
                if (Math.abs(mLastMotionX - mStartX) > 5 || Math.abs(mLastMotionY - mStartY) > 5){
                    isDrag = true;
                }
                
                // Only a panel flush with the left edge (left 0) or the right edge (right equal to
                // the screen width) slides hideSize further out.
                if (getLeft()==0) {//\u5728\u5de6\u8fb9
                	animSlide(getLeft(),(getLeft() - hideSize));
				}else if(getRight()==maxWidth){//\u5728\u53f3\u8fb9
					animSlide(getLeft(),(getLeft() + hideSize));
				}
                
                break;
            default:
                break;
        }
        // The event counts as consumed only when isDrag is set, and that happens only on release.
        return isDrag;
    }
    /**
     * Animates the left edge from leftFrom to leftTo over 500 ms, re-laying the view on each frame
     * with the same top, bottom and width.
     */
    private void animSlide(final int leftFrom,int leftTo) {
    	Log.e("\u79fb\u52a8", "\u7f29\u56de");
    	ValueAnimator animator = ValueAnimator.ofInt(leftFrom, leftTo);
    	animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int left = (int) valueAnimator.getAnimatedValue();
					layout(left, getTop(), left+getWidth(), getBottom());
				}
			});
			animator.setDuration(500);
			animator.start();
	}
   
	private RelativeLayout.LayoutParams createLayoutParams(int left, int top, int right, int bottom) { 
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(getWidth(), getHeight());
		param.setMargins(left, top, right, bottom);
        return param;
	}
}
