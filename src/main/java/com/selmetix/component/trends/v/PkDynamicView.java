package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.PkDynamicResponse;

/**
 * Paged loading of PkDynamicResponse combined with page operations.
 */
public interface PkDynamicView extends MvpPageLoadingView<PkDynamicResponse>, MvpPageOpView {
}
