/*
 * Singleton that asks the server for the like-me count and passes the raw response text to a
 * HasNewActiveListener without parsing it.
 */
package com.mt.marryyou.common.api;

import com.lidroid.xutils.http.RequestParams;
import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.Map;

public class ActiveApi extends MYApi {

    /**
     * The single instance is built when getInstance first touches this holder class.
     */
    private static class LazyHolder {
        private static ActiveApi instance = new ActiveApi();
    }

    private ActiveApi() {
    }

    public static ActiveApi getInstance() {
        return LazyHolder.instance;
    }

    private static final String URL_HAS_NEW_LIKE_ME = "/user/likeme_count";

    public void hasNewActive(String token, final HasNewActiveListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", token);
        params.addBodyParameter("version", getApiVersion());

        // The body that is posted is the map from getParamsMap with the common parameters added.
        // The listener gets either the exception or the response string.
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(URL_HAS_NEW_LIKE_ME), paramsMap, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);

            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(response);
            }
        });

    }

    public interface HasNewActiveListener {
        void onSuccess(String response);

        void onError(Exception e);
    }
}
