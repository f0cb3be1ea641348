/*
 * Wraps three match endpoints as POST requests that report back through an OnLoadListener. Each
 * method adds the common parameters to a map and posts it to a URL built by getUrl. On a response
 * it parses the JSON body into the response type and calls onSuccess; request errors go straight
 * to onError. A single shared instance is created lazily through a holder class.
 */
package com.mt.marryyou.module.match.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.response.MatchResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class MatchApi extends MYApi {
    private static final String URL_MATCH = "/user/user_matching_list";
    private static final String URL_MATCH_ONE = "/user/get_matching_list";
    private static final String URL_MATCH_COUNT = "/user/get_matching_num";

    private MatchApi() {
    }

    public void getMatchCount(final OnLoadListener<MatchCountResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_MATCH_COUNT), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                MatchCountResponse response = JsonParser.parserObject(resp, MatchCountResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * The holder class is loaded on the first call, so the instance is built once, and class
     * initialization in the JVM makes that thread-safe without locking.
     */
    public static MatchApi getInstance() {
        return MatchApiHolder.instance;
    }

    private static class MatchApiHolder {
        private static MatchApi instance = new MatchApi();
    }

    /**
     * Unlike the other two methods, this uses the caller's map, so addCommonParams writes the
     * common entries into that same map object.
     */
    public void getMatch(Map<String, String> params, final OnLoadListener<MatchResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_MATCH), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                MatchResponse response = JsonParser.parserObject(resp, MatchResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Parses into MatchResponse like getMatch, but sends no parameters beyond the common ones.
     */
    public void getMatchOne(final OnLoadListener<MatchResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_MATCH_ONE), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                MatchResponse response = JsonParser.parserObject(resp, MatchResponse.class);
                listener.onSuccess(response);
            }
        });
    }
}
