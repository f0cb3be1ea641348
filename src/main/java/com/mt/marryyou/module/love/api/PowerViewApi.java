/*
 * Posts a dynamics power-view request and returns the parsed PowerViewResponse to a listener. One
 * shared instance from getInstance serves every call, and each loadData call makes a single HTTP
 * post reported through the listener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.PowerViewResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class PowerViewApi extends MYApi {

    private static final String URL_POWER_VIEW = "/user/dynamics_power_view";

    private PowerViewApi() {
    }

    /**
     * The JVM initializes this holder on first access, so the instance is built lazily and only
     * once.
     */
    private static class LazyHolder {
        private static PowerViewApi instance = new PowerViewApi();
    }

    public static PowerViewApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The caller's map receives the common parameters and is then posted as is.
     */
    public void loadData(Map<String, String> map, OnLoadSquareListener listener) {
        this.addCommonParams(map);
        HttpUtil.post(getUrl(URL_POWER_VIEW), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                // Each reply body goes to the success callback once parsed, leaving any error
                // inside the JSON for the listener to check.
                PowerViewResponse response = JsonParser.parserObject(s, PowerViewResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(PowerViewResponse response);

        void onError(Exception e);
    }
}
