/*
 * Loads the VIP service details and hands them to the view, or shows the server's message when
 * errCode is non-zero. Transport failures use the inherited showError, and replies that arrive
 * after detach are dropped.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.hunt.api.PrivateServicePayApi;
import com.mt.marryyou.module.hunt.view.PrivateServicePayView;
import com.mt.marryyou.module.mine.response.VipServiceResponse;

public class PrivateServicePayPresenter extends PermissionPersenter<PrivateServicePayView> {
    public void loadData() {
        // false is passed as the loading flag. The view must be attached when this is called.
        getView().showLoading(false);
        PrivateServicePayApi.getInstance().loadData(new PrivateServicePayApi.OnPrivateServiceLoadListener() {
            @Override
            public void onLoadSuccess(VipServiceResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().loadDataSuccess(response.getVipService());
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
