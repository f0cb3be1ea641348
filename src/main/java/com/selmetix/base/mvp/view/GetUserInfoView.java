package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GetUserInfoResponse;

/**
 * 个人资料页获取数据
 */
public interface GetUserInfoView extends PureMvpView<GetUserInfoResponse> {

}
