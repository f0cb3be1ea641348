/*
 * View contract for one order's details: a load trigger, the loaded OrderDetail, and loading and
 * error callbacks.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.module.mine.bean.OrderDetail;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface OrderDetailView extends MvpView {
    void loadOrderData();

    void loadOrderDataSuccess(OrderDetail orderDetail);

    void showError(String text);

    void showLoading();
}
