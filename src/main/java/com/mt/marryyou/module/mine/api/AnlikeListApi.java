/*
 * Wraps two POST endpoints about one server-side list: one fetches the list and one removes a
 * given user from it. Each call builds a parameter map, lets addCommonParams from MYApi add its
 * shared entries, posts through HttpUtil and forwards the outcome to a listener. The list body is
 * parsed into BlackListResponse before delivery, while the removal result is passed on as the raw
 * response string. One instance is shared, reached through getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AnlikeListApi extends MYApi {

    public static final String URL_GET_BLACK_LIST = "/user/interest_list";
    public static final String URL_UNBLACK = "/user/un_interest";

    private AnlikeListApi() {

    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    private static class LazyHolder {
        private static AnlikeListApi instance = new AnlikeListApi();
    }

    public static AnlikeListApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadBlackList(final OnLoadBlackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // Only page 1 is requested, with a count of 100000, and this method never asks for a later
        // page.
        paramMap.put("page", "1");
        paramMap.put("count", "100000");
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_BLACK_LIST), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BlackListResponse response = JsonParser.parserObject(resp, BlackListResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    /**
     * uid goes out as to_uid; the success callback gets the unparsed response string, so the
     * caller reads the result from it.
     */
    public void unBlackUser(String uid, final OnUnblackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("to_uid", uid);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_UNBLACK), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onUnblackSuccess(response);
            }
        });
    }

    public interface OnLoadBlackListener {
        void onLoadSuccess(BlackListResponse response);

        void onError(Exception e);

    }

    public interface OnUnblackListener {
        void onError(Exception e);
        void onUnblackSuccess(String response);
    }
}
