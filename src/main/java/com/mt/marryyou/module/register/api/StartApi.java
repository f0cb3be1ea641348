/*
 * Posts the caller's parameters to the visitor-list path under a fixed visitor token and parses
 * the reply into a StartUserResponse for the listener, as a lazily created singleton.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.StartUserResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

/**
 * 美遇第一次加载页面
 */
public class StartApi extends MYApi {
    private static final String URL_DATA = "/user/visitor_list";

    public interface OnLoadListener {
        void onLoadSuccess(StartUserResponse response);
        void onError(Exception ex);
    }

    /**
     * Writes into the caller's map, so it must be mutable and afterwards holds the common
     * parameters and the token.
     */
    public void getFistPageData(Map<String,String> params, final OnLoadListener onLoadListener) {
        addCommonParams(params);
        // Put after addCommonParams so the fixed visitor token replaces any token the common
        // parameters added.
        params.put("token","i-am-visitor");

        HttpUtil.post(getUrl(URL_DATA), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                onLoadListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                // Parsed for every response body; onError is reached only on transport failure.
                StartUserResponse serverResponse = JsonParser.parserObject(response, StartUserResponse.class);
                onLoadListener.onLoadSuccess(serverResponse);
            }
        });
    }

    //private constructor
    private StartApi() {
    }

    //static inner class
    private static class LazyHolder {
        private static StartApi instance = new StartApi();
    }

    public static StartApi getInstance() {
        return LazyHolder.instance;
    }
}
