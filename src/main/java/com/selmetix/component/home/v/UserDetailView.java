package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserDetailResponse;

/**
 * 展示用户基本信息
 */

public interface UserDetailView extends PureMvpView<UserDetailResponse> {

}
