package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.LoveBellResponse;

/**
 * Receives a LoveBellResponse on success and errors through ErrorMvpView.
 */
public interface LoveBellView extends PureMvpView<LoveBellResponse> {
}
