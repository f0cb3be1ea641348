/*
 * Sends a join-interest request and passes the parsed JoinIntrestResponse to a listener. The lone
 * instance comes from getInstance, and loadData runs one HTTP post per call, reporting through the
 * listener's two callbacks.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.JoinIntrestResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class JoinIntrestApi extends MYApi {

    private static final String URL_JOIN_INTEREST = "/user/join_interest";

    private JoinIntrestApi() {
    }

    /**
     * The instance is created lazily, once, when getInstance first loads this holder class.
     */
    private static class LazyHolder {
        private static JoinIntrestApi instance = new JoinIntrestApi();
    }

    public static JoinIntrestApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Common parameters are applied to the caller's map before that same map is posted.
     */
    public void loadData(Map<String, String> map, OnLoadSquareListener listener) {
        this.addCommonParams(map);
        HttpUtil.post(getUrl(URL_JOIN_INTEREST), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                // Any reply body is parsed and reported as success; failures only reach onError
                // when HttpUtil itself raises one.
                JoinIntrestResponse response = JsonParser.parserObject(s, JoinIntrestResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onLoadSquareSuccess(JoinIntrestResponse response);

        void onError(Exception e);
    }
}
