/*
 * A vertical pull-to-refresh wrapper around a NestRecyclerView, whose own interception claims
 * mostly horizontal drags. Readiness in each direction is read from the layout manager. Staggered
 * grids are checked span by span, and linear lists by the first or last visible position and that
 * view's edge. setAdapter passes an adapter straight to the inner list, where the checks read
 * their item counts.
 */
package com.handmark.pulltorefresh.library;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class PullToRefreshRecyclerTwoView  extends PullToRefreshBase<NestRecyclerView> {
    public PullToRefreshRecyclerTwoView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerTwoView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerTwoView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected NestRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        NestRecyclerView recyclerView;
        // The list is built with this widget's own attributes.
        recyclerView = new NestRecyclerView(context, attrs);

        recyclerView.setId(R.id.scrollview);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        boolean isReadyForPullStart = false;
        RecyclerView.LayoutManager layoutManager = mRefreshableView.getLayoutManager();
        if(layoutManager instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRefreshableView.getLayoutManager();
            int columnCount = staggeredGridLayoutManager.getColumnCountForAccessibility(null, null);
            int[] firstVisitItem = new int[columnCount];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisitItem);
            // Ready when any span's first visible view exists, is in the first row, is not past
            // itemCount minus columnCount, and has a top of 0 or more. The first span that qualifies ends the
            // loop.
            for (int i = 0; i < columnCount; i++){
                if(firstVisitItem[i] > staggeredGridLayoutManager.getItemCount() - columnCount)
                    continue;
                if (staggeredGridLayoutManager.findViewByPosition(firstVisitItem[i]) == null) {
                    //如果当前第一个可见item为空，不支持下拉加载
                    continue;
                }
                // Example with 3 columns: a first visible position of 2 whose top is 0 qualifies.
                // A position of 3 never does, since it lies past the first row.
                if (firstVisitItem[i] < columnCount && staggeredGridLayoutManager.findViewByPosition(firstVisitItem[i]).getTop() >= 0){
                    isReadyForPullStart = true;
                    break;
                }
            }
        } else if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // A linear list is ready only when position 0 is the first visible item and its top,
            // in the list's coordinates, is at least the list's own top within its parent.
            if(linearLayoutManager.findFirstVisibleItemPosition() == 0){
                int childTop = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition()).getTop();
                int refreshableTop = mRefreshableView.getTop();
                // Logs both values at error level on every readiness check.
                Log.e("top","childTop:" + childTop + "  parentTop:" + refreshableTop);
                if(childTop >= refreshableTop) isReadyForPullStart = true;
            }
        }
        return isReadyForPullStart;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        boolean isReadyForPullEnd = false;
        RecyclerView.LayoutManager layoutManager = mRefreshableView.getLayoutManager();
        if(layoutManager instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager staggeredlayoutManager = (StaggeredGridLayoutManager) mRefreshableView.getLayoutManager();
            // As in the start check, every span's last visible item must reach the final
            // columnCount positions with its bottom inside the list. One failing span returns
            // false at once.
            int columnCount = staggeredlayoutManager.getColumnCountForAccessibility(null, null);
            int[] lastVisitItem = new int[columnCount];
            staggeredlayoutManager.findLastVisibleItemPositions(lastVisitItem);
            ArrayList<Boolean> booleans = new ArrayList<>();
            for (int i = 0; i < columnCount; i++) {
               int lastIndex = staggeredlayoutManager.getItemCount() - columnCount;
               View childAt = staggeredlayoutManager.findViewByPosition(lastVisitItem[i]);
                if (childAt == null) {
                    booleans.add(false);
                    continue;
                }
                int height = childAt.getBottom();
                int parentHeight = mRefreshableView.getHeight();
                // Example: 9 items and 3 columns give lastIndex 6, so spans ending at positions 6,
                // 7 and 8 pass if their bottoms fit.
                if (lastVisitItem[i] >= lastIndex && height <= parentHeight) {
                    booleans.add(true);
                } else {
                    booleans.add(false);
                }
            }
            for (Boolean aBoolean: booleans) {
                if (!aBoolean) return false;
            }
            isReadyForPullEnd = true;
        }else if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // The last visible position must equal the last adapter index. With an empty adapter
            // both sides are -1, and the check below then rejects it.
            if(linearLayoutManager.findLastVisibleItemPosition() == mRefreshableView.getAdapter().getItemCount() - 1){
                int lastChildPosition = linearLayoutManager.findLastVisibleItemPosition();
                if(lastChildPosition != -1){
                    // Returns true directly once the last item's bottom fits within the list's
                    // height.
                    if(linearLayoutManager.findViewByPosition(lastChildPosition).getBottom() <= mRefreshableView.getHeight()) return true;
                }
            }
        }
        return isReadyForPullEnd;
    }

    final class InternalRecyclerViewSDK9 extends RecyclerView {

        public InternalRecyclerViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                       int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                       boolean isTouchEvent) {

            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                    scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshRecyclerTwoView.this, deltaX, scrollX, deltaY,
                    scrollY, getScrollRange(), isTouchEvent);

            return returnValue;
        }

        private int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                scrollRange = Math.max(0, child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }

    /**
     * Sets the adapter on the inner list, whose item count the readiness checks depend on.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRefreshableView.setAdapter(adapter);
    }
}
