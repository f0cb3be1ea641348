package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.settings.response.BlackListResponse;

/**
 * BlackListView
 */

public interface BlackListView extends MvpPageLoadingView<BlackListResponse>, MvpPageOpView {
}
