package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.ChatPublicResponse;

/**
 * 用户发布公开聊天信息
*/

public interface ChatRoomAddView extends PureMvpView<ChatPublicResponse> {
}
