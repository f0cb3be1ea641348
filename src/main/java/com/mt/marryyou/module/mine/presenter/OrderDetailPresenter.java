/*
 * Loads one order's details for the view. It shows loading, sends the request through OrderApi,
 * and passes either the order detail or the server message to the view. Transport errors become a
 * no-network or server-error string, depending on connectivity when the failure arrives.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.OrderApi;
import com.mt.marryyou.module.mine.bean.OrderDetailRequest;
import com.mt.marryyou.module.mine.bean.OrderDetailResponse;
import com.mt.marryyou.module.mine.view.OrderDetailView;
import com.selmetix.baselib.utils.NetUtil;

public class OrderDetailPresenter extends MvpBasePresenter<OrderDetailView> {
    public void loadOrderData(OrderDetailRequest request) {
        // Called before the request without an attached check, so the view must be attached at
        // call time.
        getView().showLoading();
        OrderApi.getInstance().loadOrderData(request, new OrderApi.OnLoadOrderDetailListener() {
            @Override
            public void onLoadSuccess(OrderDetailResponse response) {
                if(isViewAttached()){
                    // Only error code zero hands getOrderDetail to the view; any other code shows
                    // the server's message.
                    if(response.getErrCode()==0){
                        getView().loadOrderDataSuccess(response.getOrderDetail());
                    }else {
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
