package com.selmetix.base.mvp.view;

import com.selmetix.base.response.EditInfoResponse;

/**
 * 个人资料页提交数据
 */
public interface EditInfoView extends PureMvpView<EditInfoResponse> {

}
