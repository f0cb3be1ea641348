/*
 * View contract fixing PureMvpView to UserPhotosTopResponse, adding no methods of its own.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserPhotosTopResponse;

public interface UserPhotosTopView extends PureMvpView<UserPhotosTopResponse> {
}
