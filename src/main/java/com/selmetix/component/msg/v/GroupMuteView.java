/*
 * View contract binding PureMvpView to GroupMuteResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupMuteResponse;

public interface GroupMuteView extends PureMvpView<GroupMuteResponse> {

}
