// Stand-in for the pull-to-refresh library's OverscrollHelper: hands an inner view's fling overscroll to its PullToRefreshBase.
package com.handmark.pulltorefresh.library;

public final class OverscrollHelper {
    private OverscrollHelper() {
    }

    public static void overScrollBy(PullToRefreshBase<?> view, int deltaX, int scrollX, int deltaY, int scrollY,
                                    int scrollRange, boolean isTouchEvent) {
        if (isTouchEvent || deltaY == 0) return;
        int newScrollY = scrollY + deltaY;
        if (newScrollY < 0) {
            view.onOverScroll(newScrollY);
        } else if (newScrollY > scrollRange) {
            view.onOverScroll(newScrollY - scrollRange);
        }
    }
}
