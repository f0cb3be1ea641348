/*
 * Loads lists of dynamics from three endpoints: the main feed, a topic's list and a list by type.
 * Each method adds the common parameters to the caller's map, posts it, and parses the body into
 * the same LoveDynamicResponse. loadData reports through the class's own OnLoadSquareListener,
 * while the topic and type loaders use the generic OnLoadListener, so callers must supply the
 * matching listener kind. The class is used through the single instance from getInstance.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GetLoveDynamicApi extends MYApi{
    private static final String TAG = "SquareApi";
    /**
     * These three paths are relative and are turned into full addresses by getUrl at each call.
     */
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_index";
    private static final String URL_TOPIC_DYNAMIC = "/user/dynamics_topic_list";
    private static final String URL_TYPE_DYNAMIC = "/user/dynamics_show_list";

    private GetLoveDynamicApi(){

    }

    public static GetLoveDynamicApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call.
     */
    private static class LazyHolder{
        private static GetLoveDynamicApi instance = new GetLoveDynamicApi();
    }
    /**
     * 动态首页http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // The feed request carries only the caller's keys plus the common parameters.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                LoveDynamicResponse response = JsonParser.parserObject(resp, LoveDynamicResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    /**
     * 加载话题动态列表
     */
    public void loadTopicDynamicList(Map<String, String> params,
                                     final OnLoadListener<LoveDynamicResponse> listener) {
        // Which topic is loaded depends entirely on the keys the caller put in params, because
        // this method adds only the common ones.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_TOPIC_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                LoveDynamicResponse response = JsonParser.parserObject(resp, LoveDynamicResponse.class);
                // Topic results are parsed into the same LoveDynamicResponse as the feed, but they
                // are delivered through onSuccess rather than onLoadSquareSuccess.
                listener.onSuccess(response);
            }
        });
    }
    /**
     * 按类型加载动态列表
     */
    public void loadTypeDynamicList(Map<String, String> params,
                                     final OnLoadListener<LoveDynamicResponse> listener) {
        // The type to filter by must already be in params, because only the common parameters are
        // added here.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_TYPE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Like the topic loader, this parses into LoveDynamicResponse and reports through
                // the generic listener's onSuccess.
                LoveDynamicResponse response = JsonParser.parserObject(resp, LoveDynamicResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Used only by loadData, while the topic and type loaders take
     * OnLoadListener<LoveDynamicResponse> instead.
     */
    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(LoveDynamicResponse response);
    }

}
