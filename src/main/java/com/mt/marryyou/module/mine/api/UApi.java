/*
 * Loads the user's U balance and the packages for buying more, from one GET endpoint, through a
 * single lazily created instance. The base API class supplies the parameter map, the common
 * parameters and the full URL. The body is parsed into a UResponse and handed to the listener, and
 * request errors go to its onError.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.UResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * The user U coin balance and the packages to buy more.
 */
public class UApi extends MYApi {
    private static final String URL_U = "/user/u_balance";

    private UApi() {
    }

    public static UApi getInstance() {
        // The instance is built when LazyHolder is first touched, once, with class loading making
        // that thread-safe.
        return LazyHolder.instance;
    }

    public void loadData(final OnLoadListener listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_U), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, UResponse.class));
            }
        });
    }

    public interface OnLoadListener {
        void onSuccess(UResponse response);

        void onError(Exception e);
    }

    private static class LazyHolder {
        private static final UApi instance = new UApi();
    }
}
