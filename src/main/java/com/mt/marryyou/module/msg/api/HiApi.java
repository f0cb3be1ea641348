/*
 * Singleton client for two endpoints: loadUsers GETs the hi users list, and sendHi POSTs a
 * greeting map the caller builds. Both add the common params, then pass the JsonParser result, or
 * the transport exception, to the listener.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * Saying hello: the users one may greet, and the greeting sent to them.
 */
public class HiApi extends MYApi {
    private static final String URL_HI_USERS = "/user/hi_users";
    private static final String URL_SEND_HI = "/user/send_hi";

    /**
     * Private, so the instance created in LazyHolder is the only one.
     */
    private HiApi() {
    }

    public static HiApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadUsers(final OnLoadListener<HiUsersResponse> listener) {
        // loadUsers builds its own map from getParamsMap, so it needs no input from the caller.
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_HI_USERS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The raw body is parsed into HiUsersResponse before the listener sees it.
                listener.onSuccess(JsonParser.parserObject(response, HiUsersResponse.class));
            }
        });
    }

    public void sendHi(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_SEND_HI), params, new HttpUtil.HttpCallback() {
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
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization keeps that to a single instance across threads.
     */
    private static class LazyHolder {
        private static final HiApi instance = new HiApi();
    }
}
