/*
 * Sends a report against a dynamic and passes the parsed ReportResponse to a listener. getInstance
 * supplies the one shared instance, and each loadData call makes one HTTP post whose result
 * arrives through the listener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.ReportResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class ReportDynamicApi extends MYApi {

    private static final String URL_REPORT_DYNAMIC = "/user/Dynamics_inform";

    private ReportDynamicApi() {
    }

    /**
     * Loading this holder on the first getInstance call creates the instance lazily and only once.
     */
    private static class LazyHolder {
        private static ReportDynamicApi instance = new ReportDynamicApi();
    }

    public static ReportDynamicApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Common parameters are applied to the caller's map, which is then posted directly.
     */
    public void loadData(Map<String, String> map, OnLoadSquareListener listener) {
        this.addCommonParams(map);
        HttpUtil.post(getUrl(URL_REPORT_DYNAMIC), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                // Whatever body comes back is parsed and sent to the success callback, so any
                // error carried in the JSON must be checked by the listener.
                ReportResponse response = JsonParser.parserObject(s, ReportResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(ReportResponse response);

        void onError(Exception e);
    }
}
