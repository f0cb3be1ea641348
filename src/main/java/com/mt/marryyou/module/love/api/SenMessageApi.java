/*
 * Posts a comment on a dynamic and hands the parsed SendMessageResponse to a listener. A single
 * instance from getInstance serves all callers, and each loadData call issues one HTTP post
 * reported through the listener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class SenMessageApi extends MYApi {

    private static final String URL_SEND_MESSAGE = "/user/dynamics_comment";

    private SenMessageApi() {
    }

    /**
     * Class initialization of this holder builds the instance lazily, once, on first use of
     * getInstance.
     */
    private static class LazyHolder {
        private static SenMessageApi instance = new SenMessageApi();
    }

    public static SenMessageApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The caller's map is given the common parameters and then sent as the request body.
     */
    public void loadData(Map<String, String> map, OnLoadSquareListener listener) {
        this.addCommonParams(map);
        HttpUtil.post(getUrl(URL_SEND_MESSAGE), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                // Every reply body is parsed and reported as success; errors reach onError only
                // when HttpUtil raises them.
                SendMessageResponse response = JsonParser.parserObject(s, SendMessageResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(SendMessageResponse response);

        void onError(Exception e);
    }
}
