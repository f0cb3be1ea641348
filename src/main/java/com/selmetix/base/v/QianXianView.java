package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.QianXianResponse;

/**
 * Receives a QianXianResponse on success and errors through ErrorMvpView.
 */
public interface QianXianView extends PureMvpView<QianXianResponse> {
}
