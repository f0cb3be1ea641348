/*
 * Watches every global layout of the activity's content view and sets its height to the bottom of
 * the visible window frame when the keyboard covers over a quarter of the root view, otherwise
 * restoring MATCH_PARENT.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen (translucent status bar) activities ignore adjustResize; this shrinks the content
 * to the visible area while the keyboard is shown.
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mParams;
    private int mUsableHeightPrevious;

    /**
     * The content frame must already hold a child, so call this after the layout is set; the
     * registered listener keeps the instance alive.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            int keyboard = fullHeight - usableHeightNow;
            // Example: root height 2000 and visible bottom 1200 give 800 > 500, so the height
            // becomes 1200; a bottom of 1950 gives 50 and MATCH_PARENT.
            mParams.height = keyboard > fullHeight / 4 ? usableHeightNow : FrameLayout.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
