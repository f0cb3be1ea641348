/*
 * Sends an account-close request to /user/close with the reason the user gave, then reports the
 * server's raw reply or the failure to a listener. The single instance is reached through
 * getInstance and built lazily by its holder class.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class CloseAccountApi extends MYApi {

    public static final String URL_CLOSE = "/user/close";

    private CloseAccountApi() {

    }

    /**
     * Created on first use of getInstance; class initialization guarantees only one instance.
     */
    private static class LazyHolder {
        private static CloseAccountApi instance = new CloseAccountApi();
    }

    public static CloseAccountApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * reason is posted under the key content. The success callback gets the raw response string,
     * so whether the account was really closed has to be read from that text by the caller.
     */
    public void closeAccount(String reason, String token, final OnCloseAccountListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("content", reason);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_CLOSE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onCloseSuccess(response);
            }
        });
    }

    public interface OnCloseAccountListener {
        void onError(Exception e);

        void onCloseSuccess(String response);
    }
}
