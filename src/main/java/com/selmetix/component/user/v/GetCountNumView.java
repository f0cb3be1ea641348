/*
 * PureMvpView typed to GetNewActiveResponse; the interface adds no members of its own.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.GetNewActiveResponse;

public interface GetCountNumView extends PureMvpView<GetNewActiveResponse> {
}
