package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.QgktResponse;

/**
 * Paged loading of QgktResponse combined with page operations.
 */
public interface QgktView extends MvpPageLoadingView<QgktResponse>, MvpPageOpView {
}
