/*
 * View contract fixing PureMvpView to GetDaojuListResponse and adding no methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.GetDaojuListResponse;

public interface GetDaojuListView extends PureMvpView<GetDaojuListResponse> {
}
