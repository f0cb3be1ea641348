package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserSelfTopResponse;

/**
 * 用户获取自己的置顶信息
*/

public interface UserSelfTopView extends PureMvpView<UserSelfTopResponse> {
}
