/*
 * View contract fixing PureMvpView to UserAvatarCancelResponse, with no added methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserAvatarCancelResponse;

public interface UserAvatarCancelView  extends PureMvpView<UserAvatarCancelResponse> {
}
