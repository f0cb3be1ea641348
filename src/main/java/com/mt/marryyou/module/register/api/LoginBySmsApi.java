/*
 * Sends the SMS phone-login requests through a lazily created singleton. getValidateCode requests
 * a verification code for the phone in a MsgCodeRequest, and register then posts the phone, the
 * optional code and device data to the mobile-phone login path. Both post a form map through
 * HttpUtil and parse every response body into a typed response for the listener, leaving onError
 * for transport failures only.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.TextUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录接口
 */
public class LoginBySmsApi extends MYApi {

    public static final String URL_REGISTER = "/public/login_mobile_phone";
    public static final String URL_GET_VALIDATE_CODE = "/sms/get_sms";

    private LoginBySmsApi() {
    }

    private static class LazyHolder {
        /**
         * Built on the first getInstance call and reused afterwards.
         */
        private static LoginBySmsApi instance = new LoginBySmsApi();
    }

    public static LoginBySmsApi getInstance() {
        return LazyHolder.instance;
    }

    public void getValidateCode(MsgCodeRequest request, String smsSwitch,
                                final OnGetValidateCodeListener onGetValidateCodeListener) {
        // Every field is put unconditionally, so null values from the MsgCodeRequest go into the
        // map as they are; the channel name and package name come from MYApplication, not from the
        // request.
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
        // Added last, so the common parameters win on any key already set above.
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_VALIDATE_CODE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                onGetValidateCodeListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                // Parsed as a plain BaseResponse and handed to onGetCodeResponse whatever the
                // server's result, so callers read the error code from it.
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

        // Unlike RegisterApi.register, no password is sent here, and code, app_id and sms_channel
        // are added only when TextUtil.isBlank says they are not blank, so a blank value leaves
        // its key out entirely.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("is_vest", registerRequest.getCodeVest() + "");
        paramMap.put("country_code", String.valueOf(registerRequest.getCountryCode()));
        paramMap.put("phone", registerRequest.getPhone());

        if (!TextUtil.isBlank(registerRequest.getValidateCode())) {
            paramMap.put("code", registerRequest.getValidateCode());
        }

        paramMap.put("configure", registerRequest.getSysytemInfo());
        paramMap.put("version", getApiVersion());
        if (!TextUtil.isBlank(registerRequest.getChannelName())) {
            paramMap.put("app_id", registerRequest.getChannelName());
        }
        if (!TextUtil.isBlank(registerRequest.getSmsChannel())) {
            paramMap.put("sms_channel", registerRequest.getSmsChannel());
        }
        // Sent unconditionally and turned into text by string concatenation, so a value of 1 is
        // sent as "1".
        paramMap.put("is_validate_code",registerRequest.getIs_validate_code()+"");

        paramMap.put("packet_name", AppUtil.getAppPackageName(MYApplication.getInstance()));
        addCommonParams(paramMap);
        // URL_REGISTER in this class is the mobile-phone login path, not the register path
        // RegisterApi uses.
        HttpUtil.post(getUrl(URL_REGISTER), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                registerListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                RegisterResponse registerResponse = JsonParser.parserObject(response,
                        RegisterResponse.class);
                registerListener.onRegisterSuccess(registerResponse);
            }
        });
    }

    /**
     * onRegisterSuccess receives the parsed RegisterResponse for every response body, including
     * ones where the server reports a failure.
     */
    public interface RegisterListener {
        void onError(Exception exception);

        void onRegisterSuccess(RegisterResponse registerResponse);
    }

}
