/*
 * PureMvpView typed to UserAvatarLogoListResponse; all behaviour comes from the parent interface.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;

public interface UserAvatarLogoListView  extends PureMvpView<UserAvatarLogoListResponse> {
}
