/*
 * View contract binding PureMvpView to GroupUpdateResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GroupUpdateResponse;

public interface GroupUpdateView extends PureMvpView<GroupUpdateResponse> {

}
