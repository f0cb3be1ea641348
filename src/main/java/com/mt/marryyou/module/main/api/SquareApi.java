/*
 * Fetches the square listing from the server. loadData adds the common request parameters to the
 * caller's map and posts it to the square endpoint through HttpUtil. The JSON reply is parsed into
 * a SquareResponse and handed to the listener. Transport failures go to the listener's onError.
 * Callers reach the one shared instance through getInstance.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.main.response.SquareResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class SquareApi extends MYApi {

    private static final String TAG = "SquareApi";
    private static final String URL_GET_SQUARE = "/user/user_house_list";

    private SquareApi() {

    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(SquareResponse response);

        void onError(Exception e);
    }

    /**
     * Holder-class idiom: the JVM creates the instance the first time LazyHolder is touched, and
     * class initialisation makes that creation happen exactly once even across threads.
     */
    public static SquareApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static SquareApi instance = new SquareApi();
    }

    public void loadData(Map<String, String> params, final OnLoadSquareListener listener) {
        // The caller's map is passed to addCommonParams before the post, so it carries those extra
        // entries when it is sent.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_SQUARE), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The raw response string is turned into a SquareResponse before the success
                // callback, so listeners never see the JSON text.
                SquareResponse response = JsonParser.parserObject(resp, SquareResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

}
