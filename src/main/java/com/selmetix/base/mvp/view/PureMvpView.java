package com.selmetix.base.mvp.view;

import com.selmetix.base.response.BaseResponse;

/**
 * 基础MvpView
 */
public interface PureMvpView<RP extends BaseResponse> extends ErrorMvpView {

    /**
     * 请求成功
     *
     * @param response
     */
    void onSuccess(RP response);

}
