package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.MyDynamicResponse;

/**
 * Paged loading of MyDynamicResponse combined with page operations.
 */
public interface MyDynamicView extends MvpPageLoadingView<MyDynamicResponse>, MvpPageOpView {
}
