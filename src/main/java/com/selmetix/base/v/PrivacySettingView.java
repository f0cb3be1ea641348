package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.PrivacySettingResponse;

/**
 * Receives a PrivacySettingResponse on success and errors through ErrorMvpView.
 */
public interface PrivacySettingView extends PureMvpView<PrivacySettingResponse> {
}
