/*
 * Singleton that sends requests through HttpUtil and hands each parsed reply to a listener the
 * caller supplies. Every public method fills a parameter map, calls addCommonParams, then sends a
 * GET or POST to a path passed through getUrl. Each reply string goes through
 * JsonParser.parserObject into a response class before the listener sees it. The single instance
 * lives in LazyHolder.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.main.response.CheckResponse;
import com.mt.marryyou.module.main.response.HasBoxResponse;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * The message tab: whether to show the message pop-up, the group message sent from it, and whether the user has a video box.
 */
public class MsgApi extends MYApi {
    /**
     * These paths are never sent bare; each goes through getUrl first.
     */
    private static final String URL_CHECK_MSG_POPUP = "/user/msg_popup";
    private static final String URL_SEND_MSG = "/user/send_group_msg";
    private static final String URL_NO_TIP = "/user/msg_popup_close";
    private static final String URL_HAS_BOX = "/user/has_box";

    /**
     * Private, so the only instance is the one LazyHolder creates.
     */
    private MsgApi() {
    }

    public static MsgApi getInstance() {
        return LazyHolder.instance;
    }

    public void checkMsgPopup(final OnCheckListener listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_CHECK_MSG_POPUP), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The listener gets the parsed CheckResponse as is; no status in it is checked
                // here.
                listener.onCheck(JsonParser.parserObject(response, CheckResponse.class));
            }
        });
    }

    /**
     * content and uids are put into the map as given; nothing here checks, trims or encodes them.
     */
    public void sendMsg(String content, String uids, final OnSendListener listener) {
        Map<String, String> params = getParamsMap();
        params.put("content", content);
        params.put("uids", uids);
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_SEND_MSG), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSendReturn(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    public void noTip(final OnLoadListener<BaseResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_NO_TIP), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    /**
     * Unlike the other methods, hasBox takes the caller's map instead of a fresh one from
     * getParamsMap and passes that same object to addCommonParams, so whatever that call adds
     * stays in the caller's map afterwards.
     */
    public void hasBox(Map<String, String> params, final OnHasBoxListener listener) {
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_HAS_BOX), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                // Only printed: unlike the other three request methods, no listener method runs on
                // this path.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                listener.onReturn(JsonParser.parserObject(response, HasBoxResponse.class));
            }
        });
    }

    /**
     * checkMsgPopup calls onError from the HTTP callback's onError and calls onCheck from its
     * onResponse.
     */
    public interface OnCheckListener {
        void onCheck(CheckResponse response);

        void onError(Exception e);
    }

    public interface OnSendListener {
        void onSendReturn(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * Gets the answer only; a failed request is not reported.
     */
    public interface OnHasBoxListener {
        void onReturn(HasBoxResponse response);
    }

    /**
     * Holder idiom: the JVM creates instance once, when LazyHolder is first used inside
     * getInstance.
     */
    private static class LazyHolder {
        private static final MsgApi instance = new MsgApi();
    }
}
