/*
 * Handles password-based sign-up through a lazily created singleton: getValidateCode requests an
 * SMS code for a phone number, and register posts the phone, password, code and device details to
 * the register path. Each method builds a form map, appends the common parameters last and posts
 * it through HttpUtil, parsing every response body into a typed response for its listener; onError
 * carries only transport failures.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册接口
 */
public class RegisterApi extends MYApi {

    public static final String URL_REGISTER = "/public/register";
    public static final String URL_GET_VALIDATE_CODE = "/sms/register";

    private RegisterApi() {
    }

    private static class LazyHolder {
        /**
         * Built once, on the first getInstance call.
         */
        private static RegisterApi instance = new RegisterApi();
    }

    public static RegisterApi getInstance() {
        return LazyHolder.instance;
    }

    public void getValidateCode(MsgCodeRequest request, String smsSwitch,
                                final OnGetValidateCodeListener onGetValidateCodeListener) {
        // Same parameters as LoginBySmsApi.getValidateCode but sent to the /sms/register path;
        // every field is put even when null.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("country_code", request.getCountryCode());
        paramMap.put("phone", request.getPhone());
        paramMap.put("version", getApiVersion());
        paramMap.put("app_id", MYApplication.getInstance().getChannelName());
        paramMap.put("sms_channel", smsSwitch);
        paramMap.put("packet_name", AppUtil.getAppPackageName(MYApplication.getInstance()));
        paramMap.put("ifa", request.getIfa());
        paramMap.put("conv_time", request.getConv_time());
        paramMap.put("sign", request.getSign());
        // Added last, so common parameters override any key already in the map.
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_VALIDATE_CODE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                onGetValidateCodeListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {

                // Delivered for any body, so the listener must check the BaseResponse error code
                // to tell a sent code from a refusal.
                BaseResponse baseResponse = JsonParser.parserObject(response,
                        BaseResponse.class);
                onGetValidateCodeListener.onGetCodeResponse(baseResponse);
            }
        });
    }

    /**
     * 获取短信验证码的回调
     */
    public interface OnGetValidateCodeListener {
        void onError(Exception exception);

        void onGetCodeResponse(BaseResponse baseResponse);
    }

    /**
     * 注册
     *
     * @param registerRequest
     * @param registerListener
     */
    public void register(RegisterRequest registerRequest, final RegisterListener registerListener) {

        // Unlike the SMS login register, every field here, including password, code, app_id and
        // sms_channel, is put unconditionally, so a null or blank value still goes into the map
        // under its key.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("is_vest", registerRequest.getCodeVest() + "");
        paramMap.put("country_code", String.valueOf(registerRequest.getCountryCode()));
        paramMap.put("phone", registerRequest.getPhone());
        paramMap.put("password", registerRequest.getPassword());
        paramMap.put("code", registerRequest.getValidateCode());
        paramMap.put("configure", registerRequest.getSysytemInfo());
        paramMap.put("version", getApiVersion());
        paramMap.put("app_id", registerRequest.getChannelName());
        paramMap.put("sms_channel", registerRequest.getSmsChannel());
        paramMap.put("packet_name", AppUtil.getAppPackageName(MYApplication.getInstance()));
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_REGISTER), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                registerListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                // A RegisterResponse is built from every body, so server rejections reach
                // onRegisterSuccess, not onError.
                RegisterResponse registerResponse = JsonParser.parserObject(response,
                        RegisterResponse.class);
                registerListener.onRegisterSuccess(registerResponse);
            }
        });
    }

    public interface RegisterListener {
        void onError(Exception exception);

        void onRegisterSuccess(RegisterResponse registerResponse);
    }

}
