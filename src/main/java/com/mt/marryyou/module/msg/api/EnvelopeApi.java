/*
 * Singleton client for two endpoints, a list and a detail, that posts form parameters and turns
 * the JSON reply into a typed response for the caller. Each method passes the caller's map to
 * addCommonParams and then posts that same map through HttpUtil.post to the path resolved by
 * getUrl. On a reply, JsonParser builds the response object and onSuccess receives it. Transport
 * errors go straight to onError. The single instance is built by the nested holder class the first
 * time getInstance runs.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.response.EnvelopeListResponse;
import com.mt.marryyou.module.msg.response.EnvelopeResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class EnvelopeApi extends MYApi {
    private static final String URL_ENV_LIST = "/user/confession_list";
    private static final String URL_ENV_DETAIL = "/user/confession_info";

    private EnvelopeApi() {

    }

    /**
     * The caller supplies any list-specific keys in paramsMap. The map object itself is then
     * extended and posted, so reusing it for another call carries those keys along.
     */
    public void loadEnvelopeList(Map<String, String> paramsMap, final OnLoadListener<EnvelopeListResponse> onLoadListener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_ENV_LIST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                onLoadListener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                EnvelopeListResponse envelopeListResponse= JsonParser.parserObject(response,EnvelopeListResponse.class);
                onLoadListener.onSuccess(envelopeListResponse);
            }
        });
    }

    /**
     * Same flow as loadEnvelopeList but against the detail path, parsed into EnvelopeResponse.
     */
    public void loadEnvelopeDetail(Map<String, String> paramsMap, final OnLoadListener<EnvelopeResponse> onLoadListener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_ENV_DETAIL), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                onLoadListener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                EnvelopeResponse envelopeResponse = JsonParser.parserObject(response, EnvelopeResponse.class);
                onLoadListener.onSuccess(envelopeResponse);
            }
        });
    }


    /**
     * The JVM initializes this class once, on first access from getInstance, so the instance is
     * created lazily and exactly once without explicit locking.
     */
    private static class LazyHolder {
        public static EnvelopeApi instance = new EnvelopeApi();
    }

    public static EnvelopeApi getInstance() {
        return LazyHolder.instance;
    }
}
