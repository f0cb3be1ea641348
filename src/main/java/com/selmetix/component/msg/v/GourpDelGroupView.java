/*
 * View contract binding PureMvpView to GourpDelGroupResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GourpDelGroupResponse;

public interface GourpDelGroupView extends PureMvpView<GourpDelGroupResponse> {

}
