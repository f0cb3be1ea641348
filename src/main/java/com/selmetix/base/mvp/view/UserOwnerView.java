/*
 * MVP view that gets a UserOwnerResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.UserOwnerResponse;

public interface UserOwnerView extends PureMvpView<UserOwnerResponse> {
}
