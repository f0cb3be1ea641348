/*
 * Posts one feedback entry to /user/feedback and hands the raw reply string or the error to a
 * listener; the class is a lazily created singleton.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedbackApi extends MYApi {

    public static final String URL_FEEDFACK = "/user/feedback";

    private FeedbackApi() {

    }

    private static class LazyHolder {
        private static FeedbackApi instance = new FeedbackApi();
    }

    public static FeedbackApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The four values are put under pic, contact, content and easemob_url exactly as given.
     * Nothing is checked here, so every key is put whatever its value.
     */
    public void commitData(String pic, String contact, String content, String easemobLogUrl, final OnCommitDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pic", pic);
        paramMap.put("contact", contact);
        paramMap.put("content", content);
        paramMap.put("easemob_url", easemobLogUrl);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_FEEDFACK), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // No parsing: onCommitSuccess receives the response text as it came back.
                listener.onCommitSuccess(response);
            }
        });
    }

    public interface OnCommitDataListener {
        void onCommitSuccess(String response);

        void onError(Exception e);
    }
}
