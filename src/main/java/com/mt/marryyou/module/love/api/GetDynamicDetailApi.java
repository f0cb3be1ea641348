/*
 * Loads the details of one dynamic from the server for a listener from the caller. The class is
 * reached through its single getInstance object. loadData adds the common parameters to the
 * caller's map, posts it, and hands either the exception or the parsed DynamicDetailResponse to
 * OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetDynamicDetailApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_info";

    private GetDynamicDetailApi(){

    }
    public static GetDynamicDetailApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Creates the instance lazily, when LazyHolder is first loaded, and the JVM runs that
     * initialization once.
     */
    private static class LazyHolder{
        private static GetDynamicDetailApi instance = new GetDynamicDetailApi();
    }
    /**
     * 动态详情http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // The dynamic to fetch is named only by the keys the caller put in params, and this method
        // adds just the common parameters.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // On success the whole body becomes a DynamicDetailResponse, which is passed
                // unchanged to the listener.
                DynamicDetailResponse response = JsonParser.parserObject(resp, DynamicDetailResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(DynamicDetailResponse response);
    }
}
