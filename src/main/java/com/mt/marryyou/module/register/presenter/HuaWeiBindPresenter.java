/*
 * Links a Huawei account using the caller's parameter map and reports to HuaWeiBindView. A zero
 * errCode passes the full response to onBindSuccess; any other code shows the server message;
 * network failures go to the inherited showError. Each result needs an attached view.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.api.HuaWeiApi;
import com.mt.marryyou.module.register.view.HuaWeiBindView;

import java.util.Map;

public class HuaWeiBindPresenter extends DefaultPresenter<HuaWeiBindView>{
    public void bindHuaWeiAccount(Map<String, String> paramsMap) {
        HuaWeiApi.getInstance().bindHuaWeiAccount(paramsMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        getView().onBindSuccess(response);
                    }else {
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
