/*
 * Singleton client that registers or removes login push for a target user. Both methods send
 * to_uid with the common parameters and give the parsed BaseResponse, or the exception, to an
 * OnLoadListener. They differ only in the URL.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class LoginPushApi extends MYApi {
    /**
     * Public endpoint paths; each is passed to getUrl to build the request address.
     */
    public static final String URL_REGISTER_LOGINPUSH = "/user/set_line_login";
    public static final String URL_UNREGISTER_LOGINPUSH = "/user/del_line_login";

    private LoginPushApi() {
    }

    public void registerLoginPush(String toUid, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> params = getParamsMap();
        params.put("to_uid", toUid);
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_REGISTER_LOGINPUSH), params, new HttpUtil.HttpCallback() {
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
     * Mirrors registerLoginPush except for the endpoint, so parameter changes need to be made in
     * both.
     */
    public void unregisterLoginPush(String toUid, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> params = getParamsMap();
        params.put("to_uid", toUid);
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_UNREGISTER_LOGINPUSH), params, new HttpUtil.HttpCallback() {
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

    public static LoginPushApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Created on the first getInstance call; class initialization yields a single instance.
     */
    private static class LazyHolder {
        static LoginPushApi instance = new LoginPushApi();
    }
}
