package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.ZhanDuiResponse;

/**
 * Receives a ZhanDuiResponse on success and errors through ErrorMvpView.
 */
public interface ZhanDuiView extends PureMvpView<ZhanDuiResponse> {
}
