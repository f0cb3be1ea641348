/*
 * LinearLayoutManager whose horizontal scrolling can be switched off at runtime. While the flag is
 * false, canScrollHorizontally returns false; otherwise it defers to the parent's
 * orientation-based answer.
 */
package com.selmetix.component.home.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }
    /**
     * This flag gates horizontal scrolling only.
     */
    private boolean mCanHorizontalScroll = true;

    @Override
    public boolean canScrollHorizontally() {
        if (!mCanHorizontalScroll)
        {
            return false;
        }
        else
            return super.canScrollHorizontally();
    }
    /**
     * Takes effect the next time the layout manager is asked whether it can scroll horizontally.
     */
    public void setmCanHorizontalScroll(boolean mCanHorizontalScroll) {
        this.mCanHorizontalScroll = mCanHorizontalScroll;
    }

}
