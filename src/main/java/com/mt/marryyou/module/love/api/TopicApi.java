/*
 * Fetches the list of dynamic topics and hands the parsed TextTopicResponse to a generic
 * OnLoadListener. One shared instance from getInstance makes one HTTP post per call.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.TextTopicResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class TopicApi extends MYApi {

    private static final String URL_TOPIC_LIST = "/user/dynamics_type";

    private TopicApi() {
    }

    /**
     * The instance is built lazily and only once, when getInstance first loads this holder.
     */
    private static class LazyHolder {
        private static TopicApi instance = new TopicApi();
    }

    public static TopicApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadTopicList(final OnLoadListener<TextTopicResponse> listener) {
        // The request starts from getParamsMap and adds only the common parameters, so callers
        // supply nothing but the listener.
        Map<String, String> param = getParamsMap();
        this.addCommonParams(param);
        HttpUtil.post(getUrl(URL_TOPIC_LIST), param, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                TextTopicResponse topicResponse = JsonParser.parserObject(s, TextTopicResponse.class);
                listener.onSuccess(topicResponse);
            }
        });
    }

}
