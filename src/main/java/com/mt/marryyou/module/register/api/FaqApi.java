/*
 * Singleton client that posts a caller-filled map with the common params to the feedback endpoint.
 * It passes the parsed BaseResponse, or the transport error, to the listener.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * Sends a question or problem to customer service.
 */
public class FaqApi extends MYApi {
    private static final String URL_FAQ = "/user/feedback_faq";

    private FaqApi() {
    }

    public static FaqApi getInstance() {
        return LazyHolder.instance;
    }

    public void faq(Map<String, String> params, final OnLoadListener<BaseResponse> listener) {
        // Common params are added to the caller's map before it is posted.
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_FAQ), params, new HttpUtil.HttpCallback() {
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
     * Initialization-on-demand holder: the instance is built the first time getInstance runs.
     */
    private static class LazyHolder {
        private static final FaqApi instance = new FaqApi();
    }
}
