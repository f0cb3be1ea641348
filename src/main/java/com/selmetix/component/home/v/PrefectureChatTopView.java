package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.PrefectureChatTopResponse;

/**
 * 专区聊天置顶
*/

public interface PrefectureChatTopView extends PureMvpView<PrefectureChatTopResponse> {
}
