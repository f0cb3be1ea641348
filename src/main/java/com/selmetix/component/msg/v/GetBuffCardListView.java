/*
 * View contract binding PureMvpView to GetBuffCardListResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetBuffCardListResponse;

public interface GetBuffCardListView extends PureMvpView<GetBuffCardListResponse> {

}
