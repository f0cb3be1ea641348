package com.selmetix.base.v;

import android.view.View;

/**
 * Page events of a paging list: the page that scrolled away and the page that settled.
 */
public interface OnViewPagerListener {
    void onPageRelease(View itemView);

    void onPageSelected(View itemView);
}
