package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.HomePanelResponse;

/**
 * 首页匹配推荐请求v
 * */

public interface HomePanelView extends PureMvpView<HomePanelResponse> {
}
