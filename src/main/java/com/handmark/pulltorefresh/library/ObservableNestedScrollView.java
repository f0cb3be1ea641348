/*
 * A NestedScrollView that forwards each scroll position change to at most one listener, passing
 * itself with the new and old offsets. setScrollViewListener replaces any earlier listener, and
 * null stops the forwarding.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {

    /**
     * 监听接口
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView observableNestedScrollView, int l, int t,
                             int oldl, int oldt);
    }

    private ScrollViewListener scrollViewListener = null;

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener is told only after the view's own handling is
        // done.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
