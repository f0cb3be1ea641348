/*
 * View contract that triggers loading a VipFee and receives it, with loading and error callbacks
 * alongside.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.module.mine.bean.VipFee;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface VipRemainTimeView extends MvpView {
    void loadData();

    void loadDataSuccess(VipFee data);

    void showError(String msg);

    void showLoading();
}
