/*
 * PureMvpView typed to EmptyResponse, matching what UserRealNameTaskUsecase emits; no members
 * added.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.EmptyResponse;

public interface UserRealNameView extends PureMvpView<EmptyResponse> {
}
