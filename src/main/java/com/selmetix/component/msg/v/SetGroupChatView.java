/*
 * View contract binding PureMvpView to SetGroupChatResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.SetGroupChatResponse;

public interface SetGroupChatView extends PureMvpView<SetGroupChatResponse> {

}
