/*
 * View contract binding PureMvpView to GetDataTaskListResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetDataTaskListResponse;

public interface GetDataTaskListView extends PureMvpView<GetDataTaskListResponse> {

}
