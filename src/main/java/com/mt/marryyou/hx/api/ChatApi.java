/*
 * Wraps three server endpoints for chat permission checks and the exchange of WeChat contacts,
 * each as an asynchronous POST. Each call adds the shared parameters from the base class to the
 * map, resolves a full URL from a relative path, posts through HttpUtil and reports the outcome to
 * a listener supplied by the caller. Errors pass through unchanged. Response bodies are either
 * parsed into a response type or, for the chat-auth check, handed over raw. A single instance is
 * created lazily through a holder class.
 */
package com.mt.marryyou.hx.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.main.response.CheckWxResponse;
import com.mt.marryyou.module.msg.response.ExchangeWxResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class ChatApi extends MYApi {

    public static final String URL_AGREE_EXCHANGE_WX = "/user/wechat_agree";
    public static final String URL_TA_IS_AUTH = "/user/auth_chat";

    public static final String URL_WECHAT_POWER = "/user/wechat_power";

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ChatApi() {

    }

    public static ChatApi getInstance() {
        // The holder class is loaded, and the instance built, only on the first call; JVM class
        // initialization builds it once even when several threads make that first call together.
        return LazyHolder.instance;
    }

    /**
     * 交换微信api 同意接口
     *
     * @param paramsMap
     */
    public void agreeExchangeWx(HashMap<String, String> paramsMap, final OnAgreeExchangeWxListener listener) {
        addCommonParams(paramsMap);
        String url = getUrl(URL_AGREE_EXCHANGE_WX);
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The body is parsed into ExchangeWxResponse before onSuccess runs, so this
                // listener never sees the raw JSON.
                ExchangeWxResponse resp = JsonParser.parserObject(response, ExchangeWxResponse.class);
                listener.onSuccess(resp);
            }
        });
    }

    /**
     * 他是否可发起交换api
     *
     * @param listener
     */
    public void isTaAuth(String uid, final OnCheckTaAuthListener listener) {
        // Unlike the other two calls, this one builds its own map, so callers pass only the target
        // user id.
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        paramsMap.put("to_uid", uid);
        String url = getUrl(URL_TA_IS_AUTH);
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The body reaches the listener unparsed, so interpreting it is left to the
                // caller.
                listener.onCheckSuccess(response);
            }
        });
    }

    /**
     * Posts the caller's parameters to the WeChat-power endpoint and passes the parsed
     * CheckWxResponse to onReturn; only failures that HttpUtil reports go to onError.
     */
    public void checkWx(Map<String, String> paramsMap, final OnCheckWxListener listener) {
        addCommonParams(paramsMap);
        String url = getUrl(URL_WECHAT_POWER);
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                CheckWxResponse resp = JsonParser.parserObject(response, CheckWxResponse.class);
                listener.onReturn(resp);
            }
        });
    }

    public interface OnAgreeExchangeWxListener {
        void onSuccess(ExchangeWxResponse resp);

        void onError(Exception e);
    }

    public interface OnCheckTaAuthListener {

        void onCheckSuccess(String response);

        void onError(Exception e);
    }

    public interface OnCheckWxListener {
        void onReturn(CheckWxResponse resp);

        void onError(Exception e);
    }

    private static class LazyHolder {
        /**
         * Built when LazyHolder is first touched, which happens only inside getInstance.
         */
        private static ChatApi instance = new ChatApi();
    }
}
