/*
 * View contract binding PureMvpView to GroupExitGroupResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupExitGroupResponse;

public interface GroupExitGroupView extends PureMvpView<GroupExitGroupResponse> {

}
