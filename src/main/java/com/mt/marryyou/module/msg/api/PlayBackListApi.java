/*
 * Singleton client that posts a paging request for a review list: page and page size from a
 * RecentVisitRequest plus the common parameters. Only transport failures reach the caller, through
 * the nested listener's single onError method. A reply body is written to the log with LogUtils.e
 * and not parsed or forwarded.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class PlayBackListApi extends MYApi {
    private static final String URL_PLAY_BACK_LIST = "/user/live_review_list_me";

    private PlayBackListApi() {

    }

    public static PlayBackListApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static PlayBackListApi instance = new PlayBackListApi();
    }

    public void loadData(RecentVisitRequest recentVisitRequest, final OnLoadDataListener listener) {
        String url = getUrl(URL_PLAY_BACK_LIST);
        Map<String, String> paramsMap = new HashMap<>();
        // The request's page size is sent under the key "count", not "pageSize".
        paramsMap.put("page", recentVisitRequest.getPage() + "");
        paramsMap.put("count", recentVisitRequest.getPageSize() + "");
        addCommonParams(paramsMap);
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                LogUtils.e("haha",""+resp);
            }
        });
    }

    public interface OnLoadDataListener {
        public void onError(Exception e);

    }
}
