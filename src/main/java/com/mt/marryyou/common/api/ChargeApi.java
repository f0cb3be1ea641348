/*
 * Singleton that requests an order charge from the server and parses the reply into a
 * ChargeResponse for an OnLoadListener. HuaweiPay.onPay calls it.
 */
package com.mt.marryyou.common.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class ChargeApi extends MYApi {

    private static class LazyHolder {
        private static ChargeApi instance = new ChargeApi();
    }

    private ChargeApi() {
    }

    public static ChargeApi getInstance() {
        return LazyHolder.instance;
    }

    private static String URL_CHARGE = "/user/create_huawei_order";

    public void getCharge(Map<String, String> paramsMap, final OnLoadListener<ChargeResponse> listener) {
        // The common parameters are written into the caller's own map, so this call changes that
        // map.
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_CHARGE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // A parse failure is not caught in this method, so it leaves onResponse instead of
                // reaching the listener's onError.
                listener.onSuccess(JsonParser.parserObject(response, ChargeResponse.class));
            }
        });
    }
}
