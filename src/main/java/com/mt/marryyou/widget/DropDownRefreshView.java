/*
 * A pull-to-refresh container that stacks a fixed-height header above a ListView and scrolls
 * itself so that only the list shows at rest. It takes over touches only when the list sits at its
 * top and the finger moves down. Each move then shifts the scroll offset, updates the header and
 * picks a pull or release state. On release, a pull that exposes at least two thirds of the header
 * enters the refreshing state and calls the listener; otherwise a Scroller animates the header
 * back. onRefreshComplete also animates back, and computeScroll drives both animations and reports
 * the offsets to the listener.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Scroller;

import com.peltaza.R;
import com.mt.marryyou.module.main.adapter.ExploreAdapter;
import com.mt.marryyou.module.main.bean.ExplorePrefecture;
import com.mt.marryyou.utils.SystemUtil;

public class DropDownRefreshView extends ViewGroup {

    /**
     * Scroll offset captured by onRefreshComplete as the start of its return animation.
     */
    public int mScrollY;
    public OnRefreshListener listener;//刷新监听
    /**
     * Goes from idle to pull or release while dragging, to refreshing on a far enough release, and
     * back to idle on a short release or on onRefreshComplete.
     */
    protected int mCurrentState;//当前的滑动状态
    protected static final int STATE_IDEL = 0;
    protected static final int STATE_PULL_TO_REFRESH = 1;
    protected static final int STATE_RELEASE_TO_REFRESH = 2;
    protected static final int STATE_REFRESHING = 3;
    private int mScreenWidth;
    private Scroller mScroller;
    private ListView mContentView;
    private HeaderView mHeaderView;
    /**
     * Header height, set on each layout. Scrolling to it hides the header, so while dragging
     * scrollY stays above 0 (header shown) and at most this value.
     */
    private int mInitScrollY;
    private static final int DURING = 1000;
    /**
     * Y of the last touch point. It is set on down in onInterceptTouchEvent and advanced on each
     * move in onTouchEvent, so drag distances are per-event deltas.
     */
    private float downY;
    private ExploreAdapter mAdapter;

    public DropDownRefreshView(Context context) {
        super(context);
        init(context);
    }

    public DropDownRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDownRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
        mScreenWidth = SystemUtil.getScreenWidth(context);
        // The header is added before the list so it is child 0, and onLayout places it on top.
        initHeaderView(context);

        mContentView = new ListView(context);
        addView(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isIntercept = false;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a downward drag with the list scrolled to its top is taken over; upward
                // drags and drags inside a scrolled list stay with the ListView.
                if (isTop() && dy > 0) {
                    isIntercept = true;
                } else {
                    isIntercept = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                isIntercept = false;
                break;
        }
        return isIntercept;
    }


    /**
     * 根据条目位置判断是否拦截事件
     * 1、列表处于首行
     * 2、列表处于第一项
     */
    private boolean isTop() {
        boolean result = false;
        if (mContentView.getFirstVisiblePosition() == 0) {
            View topChildView = mContentView.getChildAt(0);
            // An empty list has no child and counts as being at the top.
            if (topChildView == null) {
                return true;
            }
            // Having position 0 visible is not enough; its top must also be flush with the list's
            // edge.
            result = topChildView.getTop() == 0;
        }
        return result;
    }

    private void initHeaderView(Context context) {
        mHeaderView = new HeaderView(context);
        mHeaderView.setBackgroundColor(Color.parseColor("#26252d"));
        addView(mHeaderView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.one_hundred_and_fifty));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are stacked vertically from y 0, each starting where the previous one ends.
            child.layout(left, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        mInitScrollY = mHeaderView.getMeasuredHeight();
        // Hides the header at rest; for example, a 300px header gives scrollY 300.
        scrollTo(0, mInitScrollY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean z = true;
        // While refreshing, gestures are declined until onRefreshComplete resets the state.
        if (mCurrentState == STATE_REFRESHING) {
            return false;
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // downY holds the previous event's Y, so dy is the movement since the last
                    // move and is positive when the finger goes down.
                    float dy = event.getY() - downY;
                    changeScrollY((int) dy);
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    handleUp();
                    return true;
            }
            return z;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ExploreAdapter adapter) {
        // Kept so that addData can append through it; addData needs setAdapter to have run first.
        this.mAdapter = adapter;
        mContentView.setAdapter(adapter);
    }

    public void addData(ExplorePrefecture data) {
        mAdapter.add(data);
    }

    public ListView getListView() {
        return mContentView;
    }

    private void handleUp() {
        if (mCurrentState == STATE_REFRESHING) return;
        int curScrollY = getScrollY();
        // Refreshes once at least two thirds of the header is visible, e.g. header 300 and release
        // at scrollY 100. The header then stays where it was released until onRefreshComplete scrolls
        // it back.
        if (curScrollY <= mInitScrollY / 3) {
            mCurrentState = STATE_REFRESHING;
        } else {
            mCurrentState = STATE_IDEL;
            mScroller.startScroll(getScrollX(), getScrollY(), 0, mInitScrollY - curScrollY);
        }

        if (mCurrentState == STATE_REFRESHING && listener != null) {
            listener.onRefresh();
        }
        invalidate();
    }

    /**
     * 滚动逻辑
     */
    private void changeScrollY(int distance) {
        int curScrollY = getScrollY();
        // Pulling down lowers scrollY. A move that would bring it to 0 or below is dropped whole:
        // scrollY 50 and distance 60 give -10, so nothing scrolls.
        if (distance > 0 && curScrollY - distance > 0) {//手指向下滑动
            scrollBy(0, -distance);
        } else if (distance < 0 && curScrollY - distance <= mInitScrollY) {
            scrollBy(0, -distance);
        }
        curScrollY = getScrollY();
        // Reports the offset from rest, which is negative while the header shows: with a 300
        // header, scrollY 100 reports -200.
        listener.onScrollY(curScrollY - mInitScrollY, mCurrentState);
        // Passes twice the visible header height: with a 300 header, scrollY 200 leaves 100
        // visible and passes 200.
        mHeaderView.update((mHeaderView.getHeight() - curScrollY) * 2);

        int slop = mInitScrollY / 3;
        if (curScrollY > 0) {
            // While more than a third of the header is still hidden, the drag is a plain pull;
            // within that third it becomes release-to-refresh, the same threshold handleUp uses.
            if (curScrollY > slop) {// 下拉中
                mCurrentState = STATE_PULL_TO_REFRESH;
                mHeaderView.pullToRefresh();
            } else {// 释放刷新
                mCurrentState = STATE_RELEASE_TO_REFRESH;
                mHeaderView.releaseToRefresh();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against this view's own specs and the heights are summed, so
            // the measured height is the header plus the list.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height += child.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Reports the offset from before this frame's scrollTo.
            listener.onScrollY(getScrollY() - mInitScrollY, mCurrentState);
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    public void onRefreshComplete() {
        mCurrentState = STATE_IDEL;
        mScrollY = getScrollY();
        // Animates from wherever the header was left back to the hidden position; with a 300
        // header, scrollY 80 scrolls by 220.
        mScroller.startScroll(getScrollX(), mScrollY, 0, mInitScrollY - mScrollY);
        invalidate();
    }


    public interface OnRefreshListener {
        /**
         * 刷新回调
         */
        void onRefresh();

        /**
         * 滑动回调
         */
        void onScrollY(int scrollY, int state);
    }
}
