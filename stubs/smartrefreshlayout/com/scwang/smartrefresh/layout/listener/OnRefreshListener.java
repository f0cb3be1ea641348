// Stand-in for SmartRefreshLayout 1.0.x's OnRefreshListener: called when a pull from the top is released.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
