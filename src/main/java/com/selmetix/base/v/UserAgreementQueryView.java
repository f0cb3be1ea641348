package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserAgreementQueryResponse;

/**
 * Receives a UserAgreementQueryResponse on success and errors through ErrorMvpView.
 */
public interface UserAgreementQueryView extends PureMvpView<UserAgreementQueryResponse> {
}
