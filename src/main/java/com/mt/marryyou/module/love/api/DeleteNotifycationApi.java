/*
 * Posts a request to delete a dynamic-notification entry and passes the result back through a
 * listener. Callers use the one instance from getInstance. loadData adds the common parameters to
 * the caller's map, posts it, and delivers either the exception or the parsed
 * DynamicNotifycationDeleteResponse through OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.DynamicNotifycationDeleteResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class DeleteNotifycationApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_del_news";

    private DeleteNotifycationApi(){

    }
    public static DeleteNotifycationApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Creates the single instance when LazyHolder is first loaded, which happens on the first
     * getInstance call.
     */
    private static class LazyHolder{
        private static DeleteNotifycationApi instance = new DeleteNotifycationApi();
    }
    /**
     * 删除动态消息http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // The map given by the caller is what is posted after the common parameters are added, so
        // it must already hold the keys that identify the entry to delete.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Turns the JSON body into DynamicNotifycationDeleteResponse, and only that parsed
                // object reaches the listener.
                DynamicNotifycationDeleteResponse response = JsonParser.parserObject(resp, DynamicNotifycationDeleteResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(DynamicNotifycationDeleteResponse response);
    }
}
