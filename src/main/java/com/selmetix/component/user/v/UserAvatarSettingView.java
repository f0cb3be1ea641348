/*
 * View contract binding PureMvpView to UserAvatarSettingResponse and declaring no methods itself.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserAvatarSettingResponse;

public interface UserAvatarSettingView  extends PureMvpView<UserAvatarSettingResponse> {
}
