/*
 * Fetches private-service info and reports either the data or an error message to the view. A
 * non-zero errCode and a transport failure both go to getPrvateSericeInfoError: the first with the
 * server's message, the second with the no-network string.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.hunt.api.PrivateServiceApi;
import com.mt.marryyou.module.hunt.response.PrvateSericeInfoResponse;
import com.mt.marryyou.module.hunt.view.PrivateServiceView;

public class PrivateServicePresenter extends DefaultPresenter<PrivateServiceView>{
    public void getPrvateSericeInfo() {
        getView().showLoading();
        PrivateServiceApi.getInstance().getPrvateSericeInfo(new PrivateServiceApi.OnGetPrivateServiceListener() {
            @Override
            public void onGetSuccess(PrvateSericeInfoResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().getPrvateSericeInfoSuccess(response.getPrivateSericeInfo());
                    } else {
                        getView().getPrvateSericeInfoError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Connectivity is not tested on this path, so every transport failure is reported
                // with the no-network message.
                if (isViewAttached()) {
                    getView().getPrvateSericeInfoError(MYApplication.getInstance().getString(R.string.no_net_connect));
                }
            }
        });
    }
}
