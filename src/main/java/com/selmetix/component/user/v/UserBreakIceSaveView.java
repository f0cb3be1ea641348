/*
 * View contract tying PureMvpView to UserBreakIceSaveResponse; no members are declared here.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserBreakIceSaveResponse;

public interface UserBreakIceSaveView extends PureMvpView<UserBreakIceSaveResponse> {
}
