/*
 * Requests a verification code and binds a phone number through HuaWeiApi, reporting to
 * BindPhoneView. The smsSwitch field and showError are inherited from RegisterPresenter. Each
 * result is applied only while a view is attached; a zero errCode counts as success and any other
 * code shows the server's message.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.api.HuaWeiApi;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.view.BindPhoneView;
import com.mt.marryyou.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends RegisterPresenter<BindPhoneView> {

    /**
     * Sets the inherited smsSwitch to "0" before building the map, so the sms_channel parameter of
     * this request is always "0". Besides the caller's phone, country code, ifa, conv_time and
     * sign, it adds the app's channel name as app_id and its package name as packet_name.
     */
    public void getHuaWeiValidateCode(MsgCodeRequest request) {
        smsSwitch = "0";
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", request.getCountryCode());
        paramMap.put("phone", request.getPhone());
        paramMap.put("app_id", MYApplication.getInstance().getChannelName());
        paramMap.put("sms_channel", smsSwitch);
        paramMap.put("packet_name", AppUtil.getAppPackageName(MYApplication.getInstance()));
        paramMap.put("ifa", request.getIfa());
        paramMap.put("conv_time", request.getConv_time());
        paramMap.put("sign", request.getSign());
        HuaWeiApi.getInstance().getValidateCode(paramMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onGetCodeSuccess();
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


    /**
     * The caller builds the whole parameter map; it is forwarded as is. On success the full
     * response is passed to the view.
     */
    public void bindPhone(final Map<String, String> paramMap) {
        HuaWeiApi.getInstance().bindPhone(paramMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onBindPhoneSuccess(response);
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
