/*
 * View contract binding PureMvpView to GroupSearchUserResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupSearchUserResponse;

public interface GroupSearchUserView extends PureMvpView<GroupSearchUserResponse> {

}
