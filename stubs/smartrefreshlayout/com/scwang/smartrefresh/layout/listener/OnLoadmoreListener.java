// Stand-in for SmartRefreshLayout 1.0.x's OnLoadmoreListener: called when a pull from the bottom is released.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshLayout);
}
