package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserLikeMsgSendResponse;

/**
 * 用户发送喜欢[自定义消息]
*/

public interface UserLikeMsgSendView extends PureMvpView<UserLikeMsgSendResponse> {
}
