/*
 * Singleton with two user lookups; each posts the map from getParamsMap plus the common parameters
 * and parses the reply. checkNull sends a search type and returns a CheckResponse. getChatUserList
 * sends a uids string and returns a ChatUserResponse. Neither method catches parse errors, so
 * these leave onResponse instead of reaching the listener.
 */
package com.mt.marryyou.common.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.response.ChatUserResponse;
import com.mt.marryyou.module.hunt.response.CheckResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class UserApi extends MYApi {

    public interface OnCheckListener {
        void onCheckReturn(CheckResponse response);

        void onError(Exception e);
    }

    /**
     * 检查是否有对方的微信或者
     */
    public static final String URL_USER_CHECK_NULL = "/user/search_peer";

    public void checkNull(final String peerType, final OnCheckListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        // peerType is sent unchanged as search_type.
        paramsMap.put("search_type", peerType);
        HttpUtil.post(getUrl(URL_USER_CHECK_NULL), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onCheckReturn(JsonParser.parserObject(response, CheckResponse.class));
            }
        });
    }

    /**
     * The single instance is created on the first getInstance call.
     */
    private static class LazyHolder {
        private static UserApi instance = new UserApi();
    }

    private UserApi() {
    }

    public static UserApi getInstance() {
        return LazyHolder.instance;
    }

    public final static String URL_GET_CHAT_USER_LIST = "/user/android_easemob_list";

    public void getChatUserList(String token, String uids, final OnGetChatUserListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        // uids is sent unchanged under the key easemob_name.
        paramsMap.put("easemob_name", uids);
        HttpUtil.post(getUrl(URL_GET_CHAT_USER_LIST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Parsing happens before the listener call, so onSuccess receives whatever
                // JsonParser returns for this text.
                ChatUserResponse response = JsonParser.parserObject(resp, ChatUserResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    public interface OnGetChatUserListener {
        void onSuccess(ChatUserResponse response);

        void onError(Exception e);
    }
}
