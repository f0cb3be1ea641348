package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserGetSuperLikeResponse;

/**
 * 用户获取超级喜欢
*/

public interface UserGetSuperLikeView extends PureMvpView<UserGetSuperLikeResponse> {
}
