/*
 * Handles password recovery by phone in three server calls: send an SMS code, check the code, then
 * set the new password. Each method builds a new string map, adds the common parameters, posts it,
 * and parses the reply as a BaseResponse for its own listener type. Nothing is kept between calls,
 * so the caller starts each step from the previous one's success callback and passes the country
 * code and phone again.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class FindPwdApi extends MYApi {
    private static class LazyHolder {
        private static FindPwdApi instance = new FindPwdApi();
    }

    private FindPwdApi() {
    }

    public static final String URL_SEND_VALIDATE_CODE_MSG = "/sms/find_password";
    public static final String URL_VALIDATE_CODE = "/public/find_password";
    public static final String URL_RESET_PWD = "/public/confirm_password";

    public static FindPwdApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * 发送验证码
     */
    public void sendValidateCode(String countryCode, String phone, String smsSwitch ,final OnSendValidateCodeListener listener) {
        // smsSwitch is sent as sms_channel unchanged. This overload sends no ifa, conv_time or
        // sign values.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("country_code", countryCode);
        paramsMap.put("phone", phone);
        paramsMap.put("sms_channel",smsSwitch);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_SEND_VALIDATE_CODE_MSG), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSendSuccess(baseResponse);
            }
        });
    }
    /**
     * Uses the same endpoint and reply handling as the overload above. Here the country code and
     * phone come from the request, which also supplies the ifa, conv_time and sign values added to
     * the form.
     */
    public void sendValidateCode(MsgCodeRequest request ,String smsSwitch ,final OnSendValidateCodeListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("country_code", request.getCountryCode());
        paramsMap.put("phone", request.getPhone());
        paramsMap.put("sms_channel",smsSwitch);
        paramsMap.put("ifa",request.getIfa());
        paramsMap.put("conv_time",request.getConv_time());
        paramsMap.put("sign",request.getSign());
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_SEND_VALIDATE_CODE_MSG), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSendSuccess(baseResponse);
            }
        });
    }

    /**
     * Along with the code and sms_channel, sends getDevice() as configure and the API version.
     */
    public void validateCode(String countryCode, String phone, String validateCode,String smsSwitch , final OnValidateCodeListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", countryCode);
        paramMap.put("phone", phone);
        paramMap.put("code",validateCode);
        paramMap.put("sms_channel",smsSwitch);
        paramMap.put("configure",getDevice());
        paramMap.put("version",getApiVersion());
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_VALIDATE_CODE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onValidateCodeSuccess(baseResponse);
            }
        });
    }

    /**
     * Both passwords are sent as given; nothing here compares them or checks their length.
     */
    public void resetPwd(String countryCode, String phone, String pwd, String repwd, final OnResetPwdListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", countryCode);
        paramMap.put("phone", phone);
        paramMap.put("password",pwd);
        paramMap.put("confirm_password",repwd);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_RESET_PWD), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onResetPwdSuccess(baseResponse);
            }
        });
    }

    /**
     * Every reply body is parsed and passed to the success method, whatever it contains. onError
     * receives only exceptions raised by the HTTP call.
     */
    public interface OnSendValidateCodeListener {
        void onSendSuccess(BaseResponse response);

        void onError(Exception e);
    }

    public interface OnValidateCodeListener {
        void onValidateCodeSuccess(BaseResponse response);

        void onError(Exception e);
    }

    public interface OnResetPwdListener {
        void onResetPwdSuccess(BaseResponse response);

        void onError(Exception e);
    }
}
