/*
 * Sends four POST requests to the server for a Huawei account: login, account binding, a
 * verification code request and phone binding. Each method adds the common parameters to the
 * caller's map, posts the map to its own path and parses the JSON reply into a response type for
 * the listener's onSuccess. A transport failure goes to onError unchanged. One instance is built
 * lazily by the holder class on the first getInstance call.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.HuaWeiLoginResponse;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * Huawei account login and binding, with the phone number the account is bound to.
 */
public class HuaWeiApi extends MYApi {
    /**
     * Relative paths; getUrl turns each into the full address at call time.
     */
    private static final String URL_HUAWEI_LOGIN = "/user/huawei_login";
    private static final String URL_BIND_HUAWEI = "/user/bind_huawei";
    private static final String URL_VALIDATE_CODE = "/user/huawei_sms_code";
    private static final String URL_BIND_PHONE = "/user/huawei_bind_phone";

    private HuaWeiApi() {
    }

    public static HuaWeiApi getInstance() {
        return LazyHolder.instance;
    }

    public void huaweiLogin(Map<String, String> params, final OnLoadListener<HuaWeiLoginResponse> listener) {
        // Runs before the post so the common parameters go out together with the caller's entries.
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_HUAWEI_LOGIN), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // Every reply that reaches onResponse goes to onSuccess, and the parsed object is
                // not checked here, so callers must inspect it to learn whether the server
                // accepted the login.
                listener.onSuccess(JsonParser.parserObject(response, HuaWeiLoginResponse.class));
            }
        });
    }

    public void bindHuaWeiAccount(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_BIND_HUAWEI), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    public void getValidateCode(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_VALIDATE_CODE), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    public void bindPhone(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_BIND_PHONE), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, on the first access to
     * LazyHolder, with class initialization making that thread-safe.
     */
    private static class LazyHolder {
        private static final HuaWeiApi instance = new HuaWeiApi();
    }
}
