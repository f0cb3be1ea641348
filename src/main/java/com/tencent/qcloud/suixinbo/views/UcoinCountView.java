/*
 * View callback that receives a UcoinResponse on success; it declares no failure method.
 */
package com.tencent.qcloud.suixinbo.views;

import com.tencent.qcloud.suixinbo.response.UcoinResponse;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface UcoinCountView extends MvpView {
    void onGetUcoinSuccess(UcoinResponse response);
}
