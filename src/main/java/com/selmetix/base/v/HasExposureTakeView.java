package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.HasExposureTakeResponse;

/**
 * Receives a HasExposureTakeResponse on success and errors through ErrorMvpView.
 */
public interface HasExposureTakeView extends PureMvpView<HasExposureTakeResponse> {
}
