/*
 * Client for two server-side lists, the block list and the list of users denied the dynamics view,
 * with a removal call for each. Both load methods post page 1 with count 500 and parse the body
 * into the same BlackListResponse. Both removal methods send the target as to_uid and return the
 * raw response string, so one pair of listener types serves all four calls. Parameters pass
 * through addCommonParams from MYApi before HttpUtil.post, and results come back only through the
 * listener's callbacks. A single shared instance comes from getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class BlackListApi extends MYApi {

    public static final String URL_GET_BLACK_LIST = "/user/blacklist";
    public static final String URL_GET_BLACK_DYNAMIC_LIST = "/user/dynamics_power_view_list";
    public static final String URL_UNBLACK = "/user/undo_blacklist";
    public static final String URL_UNDYNAMIC = "/user/un_dynamics_power_view";
    public static final String URL_GET_PUSH_LIST = "user/line_login_list";

    private BlackListApi() {

    }

    /**
     * Lazy holder: the JVM builds the one instance when this class is first touched by
     * getInstance, and does so once even under concurrent calls.
     */
    private static class LazyHolder {
        private static BlackListApi instance = new BlackListApi();
    }

    public static BlackListApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Same request shape and response type as loadBlackList below; the two differ only in the
     * endpoint they post to.
     */
    public void loadBlackDynamicList(final OnLoadBlackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", "1");
        // A fixed count of 500 on page 1; entries past what that one page returns are not fetched
        // by this method.
        paramMap.put("count", "500");
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_BLACK_DYNAMIC_LIST), paramMap, new HttpUtil.HttpCallback() {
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

    public void loadBlackList(final OnLoadBlackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", "1");
        paramMap.put("count", "500");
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

    /**
     * Removes to_uid from the dynamics-view list. Success is reported through onUnblackSuccess,
     * the same callback unBlackUser uses, so one listener instance passed to both calls cannot
     * tell which one finished.
     */
    public void unDynamicUser(String uid, final OnUnblackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("to_uid", uid);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_UNDYNAMIC), paramMap, new HttpUtil.HttpCallback() {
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

    /**
     * Shared by both load methods, since each delivers a BlackListResponse.
     */
    public interface OnLoadBlackListener {
        void onLoadSuccess(BlackListResponse response);

        void onError(Exception e);

    }

    public interface OnUnblackListener {
        void onError(Exception e);

        void onUnblackSuccess(String response);
    }
}
