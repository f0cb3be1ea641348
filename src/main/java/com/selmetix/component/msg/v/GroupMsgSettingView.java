/*
 * View contract binding PureMvpView to GroupMsgSettingResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupMsgSettingResponse;

public interface GroupMsgSettingView extends PureMvpView<GroupMsgSettingResponse> {

}
