/*
 * Lists the callbacks the ranking screen gives its presenter: one shows an error message and one
 * receives the loaded ranking.
 */
package com.tencent.qcloud.suixinbo.views;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.tencent.qcloud.suixinbo.response.BangDanResponse;

/**
 * Module:  BangDanView 接口类
 *
 * 榜单View的接口
 *
 */
public interface BangDanView extends MvpView {
    void showError(String text);

    void onLoadBangDanSuccess(BangDanResponse data);
}
