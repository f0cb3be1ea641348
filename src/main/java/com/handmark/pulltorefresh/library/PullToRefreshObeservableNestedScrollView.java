/*
 * A vertical pull-to-refresh wrapper around an ObservableNestedScrollView, so a caller can both
 * refresh by pulling and watch scroll offsets. createRefreshableView builds an inner subclass that
 * also hands over-scroll deltas to OverscrollHelper. The two readiness checks compare the scroll
 * offset with the top of the content and with its height.
 */
package com.handmark.pulltorefresh.library;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class PullToRefreshObeservableNestedScrollView extends PullToRefreshBase<ObservableNestedScrollView> {
    public PullToRefreshObeservableNestedScrollView(Context context) {
        super(context);
    }

    public PullToRefreshObeservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshObeservableNestedScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshObeservableNestedScrollView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ObservableNestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ObservableNestedScrollView scrollView;
        // On API level 9 or later, the inner subclass is used to add over-scroll forwarding. Older
        // levels get the plain observable view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            scrollView = new InternalObservableScrollViewSDK9(context, attrs);
        } else {
            scrollView = new ObservableNestedScrollView(context, attrs);
        }

        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Ready to pull from the start only when the view is scrolled to the very top.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View scrollViewChild = mRefreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            // Example: a child 1500 tall in a wrapper 1000 tall is ready once scrollY reaches 500.
            // With no child, the view is never ready.
            return mRefreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        return false;
    }

    final class InternalObservableScrollViewSDK9 extends ObservableNestedScrollView {

        public InternalObservableScrollViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                       int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                       boolean isTouchEvent) {

            // The framework's result is kept and returned unchanged. OverscrollHelper then gets
            // the deltas with a range computed here.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                    scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshObeservableNestedScrollView.this, deltaX, scrollX, deltaY,
                    scrollY, getScrollRange(), isTouchEvent);

            return returnValue;
        }

        private int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // Content height minus the padded viewport, floored at 0. Example: child 1200,
                // height 1000, and padding 20 at top and bottom give 1200 - 960 = 240.
                scrollRange = Math.max(0, child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }
}
