package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserAgreementUnsignResponse;

/**
 * Receives a UserAgreementUnsignResponse on success and errors through ErrorMvpView.
 */
public interface UserAgreementUnsignView extends PureMvpView<UserAgreementUnsignResponse> {
}
