package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.TaDynamicResponse;

/**
 * Paged loading of TaDynamicResponse combined with page operations.
 */
public interface TaDynamicView extends MvpPageLoadingView<TaDynamicResponse>, MvpPageOpView {
}
