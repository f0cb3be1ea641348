/*
 * View contract binding PureMvpView to GetRobotMsgListResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

public interface GetRobotMsgListView extends PureMvpView<GetRobotMsgListResponse> {

}
