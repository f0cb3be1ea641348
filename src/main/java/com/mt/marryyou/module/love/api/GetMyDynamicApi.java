/*
 * Posts a request for the current user's own dynamics list and hands the parsed
 * LoveDynamicResponse to a caller-supplied listener. Callers get the single instance from
 * getInstance, and each loadData call starts one HTTP post whose outcome comes back through the
 * listener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetMyDynamicApi extends MYApi {

    private static final String URL_GET_MY_DYNAMIC = "/user/dynamics_list_me";
    private static final String TAG = "SquareApi";

    private GetMyDynamicApi() {
    }

    /**
     * The holder's static field is built the first time getInstance touches this class, so JVM
     * class initialization creates the instance lazily and only once.
     */
    private static class LazyHolder {
        private static GetMyDynamicApi instance = new GetMyDynamicApi();
    }

    public static GetMyDynamicApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The caller's own map is passed to addCommonParams and then posted, so the map the caller
     * supplies is the one sent.
     */
    public void loadData(Map<String, String> map, OnLoadSquareListener listener) {
        this.addCommonParams(map);
        HttpUtil.post(getUrl(URL_GET_MY_DYNAMIC), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                // Every response body is parsed and passed to the success callback, so any error
                // code inside the JSON is for the listener to check.
                LoveDynamicResponse response = JsonParser.parserObject(s, LoveDynamicResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(LoveDynamicResponse response);

        void onError(Exception e);
    }
}
