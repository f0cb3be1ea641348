/*
 * A LinearLayoutManager whose scrolling can be switched off at run time through one flag.
 */
package com.selmetix.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * This flag gates horizontal as well as vertical scrolling: false stops both axes, and true
     * leaves the choice to the base class's orientation.
     */
    private boolean mCanVerticalScroll = true;

    @Override
    public boolean canScrollHorizontally() {
        return mCanVerticalScroll && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerticalScroll && super.canScrollVertically();
    }

    public void setmCanVerticalScroll(boolean mCanVerticalScroll){
        this.mCanVerticalScroll = mCanVerticalScroll;
    }
}
