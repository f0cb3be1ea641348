/*
 * Singleton client for two confession endpoints: send posts a confession and checkSmsCount queries
 * the confession permission endpoint. Both take a parameter map built by the caller, pass it
 * through addCommonParams and POST it. The reply is parsed into a BaseResponse for the
 * OnLoadListener, or the exception is forwarded on failure.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class ConfessionApi extends MYApi {
    private static final String URL_SEND = "user/confession";
    private static final String URL_SMS_COUNT_CHECK = "user/confession_power";

    private ConfessionApi() {
    }

    /**
     * The caller's own map, not a copy, is handed to addCommonParams and posted, so whatever
     * addCommonParams adds ends up in that map.
     */
    public void send(Map<String, String> params, OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_SEND), params, new HttpUtil.HttpCallback() {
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

    public void checkSmsCount(Map<String, String> params, OnLoadListener<BaseResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_SMS_COUNT_CHECK), params, new HttpUtil.HttpCallback() {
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

    public static ConfessionApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that happen once.
     */
    private static class LazyHolder {
        static ConfessionApi instance = new ConfessionApi();
    }
}
