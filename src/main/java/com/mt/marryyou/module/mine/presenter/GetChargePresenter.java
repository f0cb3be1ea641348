/*
 * Requests a charge from ChargeApi using parameters built by the caller, and passes the result to
 * a view of type V. V must extend GetChargeView, which lets subclasses add view methods of their
 * own. The request is skipped entirely when no view is attached. Error code 0 delivers the
 * ChargeResponse, other codes show the server message, and failures use the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.api.ChargeApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.view.GetChargeView;

import java.util.Map;

public class GetChargePresenter<V extends GetChargeView> extends PermissionPersenter<V>{

    public void getCharge(Map<String,String> paramsMap){
        if(isViewAttached()){
            ChargeApi.getInstance().getCharge(paramsMap, new MYApi.OnLoadListener<ChargeResponse>() {
                @Override
                public void onSuccess(ChargeResponse response) {
                    if(isViewAttached()){
                        if(response.getErrCode() == 0){
                            getView().onGetChargeSuccess(response);
                        }else{
                            getView().showError(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if(isViewAttached()){
                        showError();
                    }
                }
            });
        }
    }
}
