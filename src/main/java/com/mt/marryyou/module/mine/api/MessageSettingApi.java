/*
 * Reads and changes the user's chat-limit settings. getHarassLimit fetches the current limits,
 * seTHarassLimit posts new age and abode filters, and setReceiveHi sends a greeting code as
 * is_greet. Each call adds the common parameters from MYApi, posts through HttpUtil and parses the
 * reply into GetMessageHarassResponse or BaseResponse before calling the listener. Failures go to
 * onError. A single lazily created instance serves every caller.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.response.GetMessageHarassResponse;
import com.mt.marryyou.utils.TextUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class MessageSettingApi extends MYApi {

    public static final String URL_SET_HARASS = "/user/set_chat_limit";
    public static final String URL_GET_HARASS_LIST = "/user/get_chat_limit";
    public static final String URL_SET_RECEIVE_HI = "/user/operation_chat_limit";

    private MessageSettingApi() {

    }

    private static class LazyHolder {
        private static MessageSettingApi instance = new MessageSettingApi();
    }

    public static MessageSettingApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Needs no parameters of its own; the body is parsed into GetMessageHarassResponse for
     * onLoadSuccess.
     */
    public void getHarassLimit(final OnGetHarassListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_HARASS_LIST), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                GetMessageHarassResponse response = JsonParser.parserObject(resp, GetMessageHarassResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    public void seTHarassLimit(String age, String abode, final OnSetHarassListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // Each filter is put only when TextUtil.notNull accepts it, so a caller can send one
        // filter and leave the other key out entirely. For example, an accepted age with an abode
        // that notNull rejects sends only age.
        if (TextUtil.notNull(age)) {
            paramMap.put("age", age);
        }
        if (TextUtil.notNull(abode)) {
            paramMap.put("abode", abode);
        }
        // Common parameters are added after the optional filters, so they are present whether or
        // not either filter was put.
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_SET_HARASS), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse response = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSetSuccess(response);
            }
        });
    }

    /**
     * code is sent as decimal text under is_greet, e.g. 0 becomes "0"; the reply is parsed as
     * BaseResponse and handed to the generic OnLoadListener.
     */
    public void setReceiveHi(int code, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("is_greet", "" + code);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_SET_RECEIVE_HI), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse response = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    public interface OnGetHarassListener {
        void onLoadSuccess(GetMessageHarassResponse response);

        void onError(Exception e);

    }

    /**
     * onSetSuccess fires for any reply that reaches onResponse, so the caller reads whether the
     * change took effect from the BaseResponse itself.
     */
    public interface OnSetHarassListener {
        void onSetSuccess(BaseResponse response);

        void onError(Exception e);
    }
}
