/*
 * Singleton client for the hot search list: loadHotSearchs adds the common parameters to the
 * caller's map, posts it and parses the reply into HotSearchResponse.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.api.ExceptionApi;
import com.mt.marryyou.module.hunt.response.HotSearchResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

/**
 * 搜索API
 */
public class SearchApi extends MYApi {
    public static final String URL_HOT_SEARCH = "/user/hot_search";

    private SearchApi() {
    }

    public static SearchApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static SearchApi instance = new SearchApi();
    }

    public interface LoadHotSearchListener {
        void onError(Exception e);

        void onLoadSuccess(HotSearchResponse response);
    }

    public void loadHotSearchs(Map<String, String> param, final LoadHotSearchListener listener) {
        // The caller's own map goes to addCommonParams and is posted as is.
        addCommonParams(param);
        HttpUtil.post(getUrl(URL_HOT_SEARCH), param, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // A parse exception becomes a HotSearchResponse with error code -1 and a retry
                // message, and the raw body goes to ExceptionApi under the hot-search path.
                // onLoadSuccess therefore runs even after a parse failure, so callers must check
                // the error code.
                HotSearchResponse response = null;
                try {
                    response = JsonParser.parserObject(resp, HotSearchResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    response = new HotSearchResponse();
                    response.setErrMsg("数据解析错误,请重试!");
                    response.setErrCode(-1);
                    ExceptionApi.getInstance().commitException(URL_HOT_SEARCH, resp);
                }

                listener.onLoadSuccess(response);
            }
        });
    }
}
