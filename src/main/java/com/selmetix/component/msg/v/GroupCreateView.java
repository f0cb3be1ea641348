/*
 * View contract binding PureMvpView to GroupCreateResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupCreateResponse;

public interface GroupCreateView extends PureMvpView<GroupCreateResponse> {

}
