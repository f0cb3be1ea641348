/*
 * Loads and edits the user's block list through two POST requests. Each method builds a parameter
 * map, adds the common parameters, posts it and reports through a listener. Loading parses the
 * reply into a BlackListResponse. Unblocking passes the raw reply string to the listener unparsed,
 * so the caller interprets it.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class PushListApi extends MYApi {
    public static final String URL_GET_BLACK_LIST = "/user/line_login_list";
    public static final String URL_UNBLACK = "/user/del_line_login";

    private PushListApi() {

    }

    public static PushListApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadBlackList(final OnLoadBlackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // Asks for page 1 with a count of 100000, so the whole list is fetched in one request
        // rather than paged; callers have no way to ask for later pages.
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

    public void unBlackUser(String uid, final OnUnblackListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // The server key is to_uid, and the argument is sent unchanged.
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

    private static class LazyHolder {
        private static PushListApi instance = new PushListApi();
    }

    public interface OnLoadBlackListener {
        void onLoadSuccess(BlackListResponse response);

        void onError(Exception e);
    }

    public interface OnUnblackListener {
        void onUnblackSuccess(String response);

        void onError(Exception e);
    }
}
