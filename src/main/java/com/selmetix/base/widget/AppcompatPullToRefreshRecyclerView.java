package com.selmetix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

/**
 * A pull-to-refresh list inside a collapsing app bar: pulling down to refresh is allowed only while
 * the bar is fully expanded (start type 1), not while it is collapsed (type 2).
 */
public class AppcompatPullToRefreshRecyclerView extends PullToRefreshRecyclerView {
    private int mPullStartType = 1;

    public AppcompatPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public AppcompatPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullStartType(int type) {
        mPullStartType = type;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return mPullStartType == 1 && super.isReadyForPullStart();
    }
}
