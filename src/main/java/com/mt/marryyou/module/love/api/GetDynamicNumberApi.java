/*
 * Requests the count of dynamic notifications from the server. The one instance is obtained
 * through getInstance. loadData adds the common parameters to the caller's map, posts it, and
 * returns either the exception or the parsed GetDynamicNumberResponse through
 * OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetDynamicNumberApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_news_count";

    private GetDynamicNumberApi(){

    }
    public static GetDynamicNumberApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * The instance is built the first time LazyHolder is loaded, which happens on the first
     * getInstance call.
     */
    private static class LazyHolder{
        private static GetDynamicNumberApi instance = new GetDynamicNumberApi();
    }
    /**
     * 动态消息数量http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // The posted map is the caller's own map with the common parameters applied, so callers
        // with no extra keys can pass an empty mutable map.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The count reply is parsed into GetDynamicNumberResponse, and that object is what
                // the listener receives.
                GetDynamicNumberResponse response = JsonParser.parserObject(resp, GetDynamicNumberResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(GetDynamicNumberResponse response);
    }
}
