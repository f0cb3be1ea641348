/*
 * PureMvpView typed to UserOwnerResponse from the base response package; no added members.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserOwnerResponse;

public interface UserOwnerView  extends PureMvpView<UserOwnerResponse> {
}
