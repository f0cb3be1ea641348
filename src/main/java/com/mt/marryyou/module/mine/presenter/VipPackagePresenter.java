/*
 * Loads VIP package data through VipServiceApi for the given package type and error code, always
 * showing loading first. A response with error code 0 goes to the view whole, and any other code
 * shows the server's errMsg. Request failures pick the no_net_connect or server_error string, and
 * every view call in the callbacks is skipped after detachment.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.response.VipPackageResponse;
import com.mt.marryyou.module.mine.view.VipPackageView;
import com.selmetix.baselib.utils.NetUtil;

public class VipPackagePresenter extends PermissionPersenter<VipPackageView> {

    public void loadVipPackage(int package_type, String error_code) {
        // No attachment check comes before this call, so the method expects a view to be attached
        // when it is invoked.
        getView().showLoading();
        VipServiceApi.getInstance().loadVipPackage(package_type,error_code,new MYApi.OnLoadListener<VipPackageResponse>() {
            @Override
            public void onSuccess(VipPackageResponse response) {
                if (response.getErrCode()==0) {
                    if (isViewAttached()) {
                        getView().onSuccess(response);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Connectivity is checked when the failure arrives, so a connection lost during
                // the request shows no_net_connect rather than server_error.
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });

    }
}
