/*
 * Lays out two children: a content view that fills the parent minus its margins, and a drawer
 * placed over it that can be dragged sideways with ViewDragHelper, including drags that start at
 * the right edge. Touches go to the helper. Its callback clamps the drawer between 0 and its own
 * width, stores each new offset in mCurLeft and requests layout, so onLayout places the drawer at
 * that offset. On release the drawer settles at 0 (open) or at its width (closed), and
 * computeScroll drives that animation. When the helper goes idle, mIsOpen is set from the drawer's
 * left edge.
 */
package com.tencent.qcloud.suixinbo.views;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class HorizontalDragView extends ViewGroup {
    public static final String TAG = HorizontalDragView.class.getSimpleName();


    private View mContentView;
    private View mDrawerView;

    private ViewDragHelper mViewDragHelper;

    /**
     * Horizontal offset of the drawer from its margin position. 0 is fully open; the drawer width
     * means it is pushed all the way to the right.
     */
    private int mCurLeft = 0;

    /**
     * Starts true because mCurLeft starts at 0, the open position. It changes only when a drag or
     * slide comes to rest.
     */
    private boolean mIsOpen = true;

    public HorizontalDragView(Context context) {
        super(context);
        init();
    }

    public HorizontalDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //1、创建Helper
        //2、定义callback
        //3、绑定
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelperCallBack());
        // 右边缘拖动
        mViewDragHelper.setEdgeTrackingEnabled(2);
    }

    @Override
    public void computeScroll() {
        // Advances a running settle or smooth slide by one step and redraws until the slide ends;
        // without this the slides started elsewhere would not animate.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Closing slides the drawer to a left equal to its width. mIsOpen stays true until that slide
     * reaches idle.
     */
    public void closeDrawer(){
        if(mIsOpen){
            mViewDragHelper.smoothSlideViewTo(mDrawerView, mDrawerView.getWidth(), 0);
            invalidate();
        }


    }

    public void openDrawer(){
        if(!mIsOpen){
            mViewDragHelper.smoothSlideViewTo(mDrawerView, 0, 0);
            invalidate();
        }


    }


    /**
     * Reflects the last resting position, not a slide still in progress.
     */
    public boolean isDrawerOpened(){

        return mIsOpen;
    }


    //1、拦截事件：把拦截到的事件交给helper处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldIntercept= mViewDragHelper.shouldInterceptTouchEvent(ev);
        Log.e(TAG, "onInterceptTouchEvent:"+shouldIntercept);
        return shouldIntercept;
    }

    // 2、处理触摸事件，调用helper的processTouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, "onTouchEvent");
        mViewDragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture, so the helper sees
        // every move and the final up.
        return true;
    }

    /**
     * 3、定义callback
     */
    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {

        //1、选择性捕获子View
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the drawer can be grabbed; touches on the content view are never captured for
            // dragging.
            return child == mDrawerView;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            super.onEdgeDragStarted(edgeFlags, pointerId);
            //有如下两个参数，边缘的位置，id
            //跟tryCaptureView使用的选择性的捕获得用法效果是一样。
            mViewDragHelper.captureChildView(mDrawerView, pointerId);
        }

        //2、对child的移动进行限制
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {

            final int leftBound = 0;
            final int rightBound = mDrawerView.getWidth();

            // With a 300 px drawer, a proposed left of -20 becomes 0 and 350 becomes 300. The
            // drawer never moves left of open or farther right than its own width.
            int leftNew = Math.min(Math.max(left, leftBound), rightBound);

            Log.e(TAG, "val"+leftNew+"  left"+left);

            return leftNew;
        }

        //手指释放的时候回调
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            Log.e(TAG, "onViewReleased");

            // Fraction of the drawer pushed to the right. A left of 200 on a width of 300 gives
            // about 0.67, which with a non-negative vertical speed settles at 300 (closed). A
            // fraction of 0.5 or less, or an upward fling, settles at 0 (open). Horizontal speed
            // is not considered.
            float rangeToCheck = (float) releasedChild.getLeft() / releasedChild.getWidth();

            int finalLeft=0;
            int finalTop=0;
            if (yvel >= 0 && rangeToCheck > 0.5f) {
                finalLeft = releasedChild.getWidth();
                finalTop=0;
            }
            mViewDragHelper.settleCapturedViewAt(finalLeft, finalTop);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            Log.e(TAG, "onViewPositionChanged");
            Log.e("onViewPositionChanged",  "val:" + (changedView.getWidth()-left));
            // Storing the offset and requesting layout keeps onLayout in step with the drag;
            // otherwise the next layout pass would put the drawer back at its old offset.
            mCurLeft = left;
            requestLayout();//重新布局
        }

        //处理的是拖动范围，比如你拖了100，X方向移动了10，Y方向移动了10. 那么，垂直、水平
        @Override
        public int getViewHorizontalDragRange(View child) {

            // Only the drawer gets a nonzero horizontal range.
            if(mDrawerView != null && mDrawerView == child){
                // A nonzero range lets the helper treat horizontal moves over the drawer as drags
                // when it decides whether to intercept.
                return mDrawerView.getWidth();
            }
            return 0;
        }

        //处理状态改变的回调 .STATE_DRAGGING STATE_SETTLING STATE_IDLE=0
        //当状态变为 STATE_IDLE 的时候，我们通过判断当前child的位置
        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);

            Log.e(TAG, "onViewDragStateChanged");

            if(state == 0){
                // 如果当前left为0则将抽屉状态置为打开状态，否则置为关闭状态
                mIsOpen = mDrawerView.getLeft() == 0;
            }

        }
    }


    //测量所有的子view
    //① 获取到invisible的View的引用
    // ② 测量主视图和drawer视图
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //获取到当前ViewGroup的宽高，并绝对自己的尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //设置给自己的宽高
        setMeasuredDimension(widthSize, heightSize);

        //1、获取到子视图
        mContentView = getChildAt(0);
        // Exactly two children are expected, in this order: index 0 is the content and index 1 is
        // the drawer.
        mDrawerView = getChildAt(1);


        //2、测量子视图

        //2.1获取到自定MarginLayoutParams
        MarginLayoutParams contentLayoutParams = (MarginLayoutParams) mContentView.getLayoutParams();

        //2.2计算出最终的宽度
        int contentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize - (contentLayoutParams.leftMargin + contentLayoutParams.rightMargin), MeasureSpec.EXACTLY);
        // The content gets exactly the parent's size minus its margins; a width of 1080 with 20 px
        // left and right margins gives 1040. The drawer instead reuses the parent's own specs, so
        // its margins do not shrink it.
        int contentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize - (contentLayoutParams.topMargin + contentLayoutParams.bottomMargin), MeasureSpec.EXACTLY);


        //2.3 使用计算好的尺寸去测量子视图
        mContentView.measure(contentWidthMeasureSpec, contentHeightMeasureSpec);


        //3、测量drawerView
        mDrawerView.measure(widthMeasureSpec, heightMeasureSpec);
    }



    /**
     * 使用getHeight()将会导致传递的是旧数值，所以我们要使用getMeasuredHeight()
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        Log.e(TAG, "onLayout:");

        //1、布局mContentView
        MarginLayoutParams layoutParams = (MarginLayoutParams) mContentView.getLayoutParams();
        mContentView.layout(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.leftMargin + mContentView.getMeasuredWidth(),
                layoutParams.topMargin + mContentView.getMeasuredHeight());

        //2、布局mDrawerView
        layoutParams = (MarginLayoutParams) mDrawerView.getLayoutParams();
        // The drawer is shifted right by mCurLeft, which is how drag offsets survive layout
        // passes.
        mDrawerView.layout(layoutParams.leftMargin + mCurLeft, layoutParams.topMargin,
                layoutParams.leftMargin + mDrawerView.getMeasuredWidth() + mCurLeft,
                layoutParams.topMargin + mDrawerView.getMeasuredHeight());

    }


    //重写三个关键的方法   带有MarginLayoutParams的布局
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast
        // to without checking.
        return new MarginLayoutParams(p);
    }

    //定义自己内部的layoutParams
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    //没有xml描述文件的话，它又做了一次容错的处理
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
