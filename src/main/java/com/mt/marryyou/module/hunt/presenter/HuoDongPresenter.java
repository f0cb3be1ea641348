/*
 * Loads HuoDong banner items for a HuoDongView that it holds directly. attach must come before
 * loadData, and detach clears the reference so late replies are dropped. Server errors show the
 * server's message, and transport errors show a no-network or server-error string depending on
 * connectivity.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.api.HuoDongApi;
import com.mt.marryyou.module.hunt.response.HuoDongResponse;
import com.mt.marryyou.module.hunt.view.HuoDongView;
import com.selmetix.baselib.utils.NetUtil;

public class HuoDongPresenter {
    private HuoDongView huoDongView;

    public void attach(HuoDongView huoDongView) {
        this.huoDongView = huoDongView;
    }

    public void detach() {
        this.huoDongView = null;
    }

    public void loadData() {
        // huoDongView is used here without a null check, so calling loadData before attach or
        // after detach throws a NullPointerException.
        huoDongView.showLoading();
        HuoDongApi.getInstance().getHuoDongBanner(new HuoDongApi.HuoDongBannerListListener() {
            @Override
            public void onGetHuoDongBanner(HuoDongResponse response) {
                // A null view means detach ran while the request was in flight.
                if (huoDongView != null) {
                    if (response.getErrCode() == 0) {
                        huoDongView.loadDataSuccess(response.getItems().getHuoDongList());
                    } else {
                        huoDongView.showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Chooses the message by connectivity at the moment the error arrives, and is skipped after
     * detach.
     */
    public void showError() {
        if (huoDongView != null) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                huoDongView.showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                huoDongView.showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }
}
