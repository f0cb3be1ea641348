/*
 * Fetches the list of dynamic notifications and reports it through a listener. The single instance
 * comes from getInstance. loadData adds the common parameters to the caller's map, posts it, and
 * then either forwards the exception or parses the body into DynamicNotifycationResponse for
 * OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.DynamicNotifycationResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetDynamicNotifycationApi extends MYApi{
    private static final String TAG = "SquareApi";
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_news_list";

    private GetDynamicNotifycationApi(){

    }
    public static GetDynamicNotifycationApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Holds the one instance, built on the first getInstance call through class initialization.
     */
    private static class LazyHolder{
        private static GetDynamicNotifycationApi instance = new GetDynamicNotifycationApi();
    }
    /**
     * 动态消息列表http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // Paging or filter values, if any, must already be in params, because this method adds
        // only the common parameters.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The list reply is parsed as a whole into DynamicNotifycationResponse before the
                // listener receives it.
                DynamicNotifycationResponse response = JsonParser.parserObject(resp, DynamicNotifycationResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(DynamicNotifycationResponse response);
    }
}
