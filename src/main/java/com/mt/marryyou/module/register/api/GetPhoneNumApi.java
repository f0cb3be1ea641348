/*
 * Looks up a phone number through the mobile_query path in a stateless singleton. getPhoneNum adds
 * the common parameters to the caller's map, posts it, and passes the parsed GetPhoneNumResponse
 * or the exception to its listener.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.GetPhoneNumResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetPhoneNumApi extends MYApi {

    private static final String URL_DATA = "/LoveFlash/mobile_query";

    /**
     * The caller's map is modified in place, and the caller supplies every lookup-specific key in
     * it.
     */
    public void getPhoneNum(Map<String, String> params, final GetPhoneNumApi.OnLoadListener onLoadListener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_DATA), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                onLoadListener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                onLoadListener.onLoadSuccess(JsonParser.parserObject(response, GetPhoneNumResponse.class));
            }
        });
    }


    private GetPhoneNumApi() {
    }

    private static class LazyHolder {
        private static GetPhoneNumApi instance = new GetPhoneNumApi();
    }

    public static GetPhoneNumApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The qualifier in getPhoneNum selects this nested interface, whose success method takes a
     * GetPhoneNumResponse.
     */
    public interface OnLoadListener {
        void onLoadSuccess(GetPhoneNumResponse response);

        void onError(Exception e);
    }
}
