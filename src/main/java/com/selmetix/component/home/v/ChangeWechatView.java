package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.ChangeWechatResponse;

/**
 * 修改wechat
 *
 * */

public interface ChangeWechatView extends PureMvpView<ChangeWechatResponse> {
}
