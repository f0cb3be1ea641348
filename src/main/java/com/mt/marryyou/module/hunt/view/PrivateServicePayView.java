/*
 * View calls for paying: start payment, load the service offer, show it, and a loading state, over
 * PermisionView.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.module.mine.bean.VipService;

import com.mt.marryyou.common.view.PermisionView;

public interface PrivateServicePayView extends PermisionView {
    void handlePay();

    void loadData();

    void loadDataSuccess(VipService data);

    void showLoading(boolean flag);
}
