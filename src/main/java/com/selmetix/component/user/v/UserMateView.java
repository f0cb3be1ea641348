/*
 * View contract binding PureMvpView to UserMateResponse; it declares nothing.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserMateResponse;

public interface UserMateView extends PureMvpView<UserMateResponse> {
}
