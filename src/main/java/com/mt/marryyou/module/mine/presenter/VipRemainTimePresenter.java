/*
 * Fetches VIP fee data through VipRemainTimeApi. An attached view receives only the VipFee part
 * when the error code is 0 and the server's errMsg otherwise. No loading state is shown first.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.module.mine.api.VipRemainTimeApi;
import com.mt.marryyou.module.mine.response.VipFeeResponse;
import com.mt.marryyou.module.mine.view.VipRemainTimeView;

public class VipRemainTimePresenter extends MvpBasePresenter<VipRemainTimeView> {

    public void loadData() {
        VipRemainTimeApi.getInstance().loadData(new VipRemainTimeApi.OnLoadVipRemainTimeListener() {

            @Override
            public void onLoadSuccess(VipFeeResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode()==0) {
                        getView().loadDataSuccess(response.getVipFee());
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            // Request failures produce no view call at all, so the view keeps whatever it showed
            // before the request.
            @Override
            public void onError(Exception e) {

            }
        });
    }
}
