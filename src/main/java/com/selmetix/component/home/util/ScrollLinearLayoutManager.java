package com.selmetix.component.home.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }
    /**
     * Despite its name, this flag gates horizontal scrolling only.
     */
    private boolean mCanVerticalScroll = true;

    @Override
    public boolean canScrollHorizontally() {
        // When the flag is false, horizontal scrolling is refused; otherwise the default behaviour
        // applies.
        if (!mCanVerticalScroll)
        {
            return false;
        }
        else
            return super.canScrollHorizontally();
    }
    public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
        this.mCanVerticalScroll = mCanVerticalScroll;
    }

}
