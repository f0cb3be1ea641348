/*
 * View contract binding PureMvpView to GroupDelUserResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupDelUserResponse;

public interface GroupDelUserView extends PureMvpView<GroupDelUserResponse> {

}
