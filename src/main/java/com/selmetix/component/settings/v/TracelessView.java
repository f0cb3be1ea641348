package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.TracelessResponse;

/**
 * TracelessView
 */
public interface TracelessView extends PureMvpView<TracelessResponse> {
}
