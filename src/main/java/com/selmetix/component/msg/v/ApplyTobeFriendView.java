/*
 * View contract binding PureMvpView to ApplyTobeFriendResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.ApplyTobeFriendResponse;

public interface ApplyTobeFriendView extends PureMvpView<ApplyTobeFriendResponse> {

}
