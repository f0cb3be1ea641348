package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.settings.response.OnlinePushListResponse;

/**
 * OnlinePushListView
 */

public interface OnlinePushListView extends MvpPageLoadingView<OnlinePushListResponse>, MvpPageOpView {

}
