/*
 * Singleton that posts a call name and raw text to the server as a report. No result of the report
 * ever reaches the caller.
 */
package com.mt.marryyou.common.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.Map;

public class ExceptionApi extends MYApi {

    private static class LazyHolder {
        private static ExceptionApi instance = new ExceptionApi();
    }

    private ExceptionApi() {
    }

    public static ExceptionApi getInstance() {
        return LazyHolder.instance;
    }

    private static final String URL_EXCEPTION = "/user/android_test";

    public void commitException(String apiName, String msg) {
        // Nothing is sent for an empty or null message, or when no user is logged in. This means
        // reports made before login are dropped.
        if (!TextUtils.isEmpty(msg) && MYApplication.getInstance().getLoginUser() != null) {
            Map<String, String> paramsMap = getParamsMap();
            addCommonParams(paramsMap);
            paramsMap.put("content", msg);
            paramsMap.put("name", apiName);

            HttpUtil.post(getUrl(URL_EXCEPTION), paramsMap, new HttpUtil.HttpCallback() {
                // Both callbacks are empty, so a failed report is neither retried nor logged.
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            });
        }
    }
}
