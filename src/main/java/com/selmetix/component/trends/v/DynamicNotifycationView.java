package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;

/**
 * Paged loading of DynamicNotifycationResponse combined with page operations.
 */
public interface DynamicNotifycationView extends MvpPageLoadingView<DynamicNotifycationResponse>, MvpPageOpView {
}
