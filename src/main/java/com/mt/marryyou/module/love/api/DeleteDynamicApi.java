/*
 * Posts a request to delete a dynamic and reports the outcome to a listener from the caller. The
 * only instance comes from getInstance. loadData adds the common parameters to the given map,
 * posts it, and forwards either the exception or the parsed DeleteDynamicResponse through
 * OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class DeleteDynamicApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_del";

    private DeleteDynamicApi(){

    }
    public static DeleteDynamicApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches LazyHolder, and the JVM
     * runs that initialization only once.
     */
    private static class LazyHolder{
        private static DeleteDynamicApi instance = new DeleteDynamicApi();
    }
    /**
     * 删除动态http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // Which dynamic is deleted depends entirely on the keys the caller put in params, because
        // this method adds only the common ones.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The success path always parses the body into DeleteDynamicResponse before
                // calling the listener.
                DeleteDynamicResponse response = JsonParser.parserObject(resp, DeleteDynamicResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(DeleteDynamicResponse response);
    }
}
