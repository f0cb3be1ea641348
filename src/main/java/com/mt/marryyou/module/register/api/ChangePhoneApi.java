/*
 * Wraps three phone-change requests in a stateless singleton: checkPhone asks whether a number can
 * be used, getValidateCode requests an SMS code for it, and changePhone submits parameters the
 * caller has built. Each method posts a string map through HttpUtil and hands the reply, parsed as
 * a plain BaseResponse, to a generic OnLoadListener. Nothing is kept between calls, so the caller
 * chains the steps from each success callback.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneApi extends MYApi {
    private static final String URL_GET_VALIDATE_CODE = "/user/replace_new_phone_sms";
    private static final String URL_CHANGE_PHONE = "/user/replace_new_sms_verify";
    private static final String URL_CHECK_PHONE = "/user/replace_phone_judge";


    /**
     * Here the country code is fixed at 86, while getValidateCode takes it from the request. The
     * common parameters are added after the call-specific ones.
     */
    public void checkPhone(String phone, final OnLoadListener<BaseResponse> listener) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", "86");
        paramMap.put("phone", phone);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_CHECK_PHONE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(baseResponse);
            }
        });
    }

    private static class LazyHolder {
        private static ChangePhoneApi instance = new ChangePhoneApi();
    }

    private ChangePhoneApi() {
    }

    public static ChangePhoneApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Copies the country code, phone, ifa, conv_time and sign values from the request as they are.
     * It also sends the API version, the channel name as app_id and this app's package name, then
     * adds the common parameters.
     */
    public void getValidateCode(MsgCodeRequest request, final OnLoadListener<BaseResponse> listener) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", request.getCountryCode());
        paramMap.put("phone", request.getPhone());
        paramMap.put("version", getApiVersion());
        paramMap.put("app_id", MYApplication.getChannelName());
        paramMap.put("packet_name", AppUtil.getAppPackageName(MYApplication.getInstance()));
        paramMap.put("ifa", request.getIfa());
        paramMap.put("conv_time", request.getConv_time());
        paramMap.put("sign", request.getSign());
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_VALIDATE_CODE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(baseResponse);
            }
        });
    }

    /**
     * Posts the caller's map unchanged and does not call addCommonParams as the other two methods
     * do. The caller must therefore put every key this endpoint needs, common ones included, into
     * params.
     */
    public void changePhone(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        HttpUtil.post(getUrl(URL_CHANGE_PHONE), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(baseResponse);
            }
        });
    }
}
