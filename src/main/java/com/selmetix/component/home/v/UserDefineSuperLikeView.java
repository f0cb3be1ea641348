package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserDefineSuperLikeResponse;

/**
 * 用户自定义超级喜欢内容
*/

public interface UserDefineSuperLikeView extends PureMvpView<UserDefineSuperLikeResponse> {
}
