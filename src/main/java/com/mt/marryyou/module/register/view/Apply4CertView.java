/*
 * Mosby view contract for the certification price screen: load and show a price, report an error,
 * show progress.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.module.register.bean.CertPrice;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface Apply4CertView extends MvpView {
    void loadPrice();

    void loadPriceSuccess(CertPrice certPrice);

    void showError(String text);

    void showLoading();
}
