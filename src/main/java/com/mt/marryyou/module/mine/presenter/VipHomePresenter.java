/*
 * Loads VIP home data for a package type and error code through VipServiceApi, optionally showing
 * loading first. A zero error code passes the whole response to the view, and any other code shows
 * the server's errMsg. Request failures are mapped in this class, not by an inherited method, to
 * the no_net_connect or server_error string according to connectivity when the failure arrives.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.response.VipHomeResponse;
import com.mt.marryyou.module.mine.view.VipHomeView;
import com.selmetix.baselib.utils.NetUtil;

public class VipHomePresenter extends PermissionPersenter<VipHomeView> {

    public void loadVipPackage(boolean showLoading,int package_type,String error_code) {
        // With showLoading false, no loading state is shown, but the result is still delivered to
        // an attached view.
        if(showLoading)
        getView().showLoading();
        VipServiceApi.getInstance().loadVipHome(package_type,error_code,new MYApi.OnLoadListener<VipHomeResponse>() {
            @Override
            public void onSuccess(VipHomeResponse response) {
                // The error code is read before the attachment check, so each branch tests
                // isViewAttached on its own.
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
