/*
 * View contract binding PureMvpView to GetChatMsgMatchResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetChatMsgMatchResponse;

public interface GetChatMsgMatchView extends PureMvpView<GetChatMsgMatchResponse> {

}
