/*
 * Singleton client for the visited-me endpoint. loadData copies page, page size and max_time from
 * a RecentVisitRequest into a new map, adds common parameters and posts it. The reply is parsed
 * into RecentVisitResponse and passed to onLoadSucess, while transport failures go to onError. The
 * instance comes from the lazily initialized holder class.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.module.msg.response.RecentVisitResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class RecentVisitApi extends MYApi {
    private static final String URL_VISIT_ME = "/user/visit_me";

    private RecentVisitApi() {

    }

    public static RecentVisitApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static RecentVisitApi instance = new RecentVisitApi();
    }

    public void loadData(RecentVisitRequest recentVisitRequest, final OnLoadDataListener listener) {
        String url = getUrl(URL_VISIT_ME);
        Map<String, String> paramsMap = new HashMap<>();
        // Page size travels under "count", and max_time is passed through unconverted as the
        // paging cursor alongside page.
        paramsMap.put("page", recentVisitRequest.getPage() + "");
        paramsMap.put("count", recentVisitRequest.getPageSize() + "");
        paramsMap.put("max_time", recentVisitRequest.getMax_time());
        addCommonParams(paramsMap);
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                RecentVisitResponse recentVisitResponse = JsonParser.parserObject(resp, RecentVisitResponse.class);
                listener.onLoadSucess(recentVisitResponse);

            }
        });
    }

    public interface OnLoadDataListener {
        public void onError(Exception e);

        public void onLoadSucess(RecentVisitResponse response);

    }
}
