/*
 * Loads the certificate price for a token and hands it to the attached Apply4CertView. Every
 * outcome goes through a view-attached check, so a reply that arrives after the view is gone is
 * dropped.
 */
package com.mt.marryyou.module.register.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.register.api.Apply4CertApi;
import com.mt.marryyou.module.register.response.CertPriceResponse;
import com.mt.marryyou.module.register.view.Apply4CertView;
import com.selmetix.baselib.utils.NetUtil;

public class Apply4CertPresenter extends MvpBasePresenter<Apply4CertView>{
    /**
     * Picks the message from connectivity at the moment of the error: no connection gives the
     * no-network string, anything else gives the server-error string. Nothing happens when no view
     * is attached.
     */
    protected void showError() {
        if (isViewAttached()) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }

    public void loadPrice(String token) {
        // The token is passed to the API unchanged. On success only the price value, not the whole
        // response, reaches the view; any failure goes to showError.
        Apply4CertApi.getInstance().loadCertPrice(token, new Apply4CertApi.OnLoadCertPriceListener() {
            @Override
            public void onLoadCertPriceSuccess(CertPriceResponse response) {
                if (isViewAttached()) {
                    getView().loadPriceSuccess(response.getCertPrice());
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
