/*
 * Singleton that fetches the system switch configuration while posting as a visitor, and delivers
 * it parsed as a SwitchConfigResponse. A reply that cannot be parsed is reported through
 * ExceptionApi and ends in onError.
 */
package com.mt.marryyou.common.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.response.SwitchConfigResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class SwitchApi extends MYApi {

    private static class LazyHolder {
        private static SwitchApi instance = new SwitchApi();
    }

    private SwitchApi() {
    }

    public static SwitchApi getInstance() {
        return LazyHolder.instance;
    }

    private static String URL_SWITCH = "/configs/system_switch";

    public void getSwitchConfig(final SwitchListener listener) {
        Map<String, String> params = new HashMap<>();
        // The fixed visitor token is put before the common parameters, so a token key added by
        // addCommonParams would replace it.
        params.put("token", "i-am-visitor");
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_SWITCH), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The try also covers listener.onSuccess, so an exception thrown by the listener
                // leads to onError after onSuccess has already run. The raw reply is reported with
                // the URL path as its name, and ExceptionApi drops it if no user is logged in.
                try {
                    SwitchConfigResponse switchConfigResponse =
                            JsonParser.parserObject(response, SwitchConfigResponse.class);
                    listener.onSuccess(switchConfigResponse);
                } catch (Exception e) {
                    ExceptionApi.getInstance().commitException(URL_SWITCH, response);
                    e.printStackTrace();
                    listener.onError(e);
                }
            }
        });
    }


    public interface SwitchListener {
        void onError(Exception e);

        void onSuccess(SwitchConfigResponse response);
    }
}
