/*
 * Thin wrappers over OkHttpUtils that send form parameters with GET or POST and pass the result to
 * an HttpCallback, either as a String or as an Exception. The get and post methods return at once
 * and deliver the result later through a StringCallback. The postSync method runs the request on
 * the calling thread.
 */
package com.selmetix.baselib.utils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class HttpUtil {

    /**
     * The entries of paramsMap become the request parameters. The callback must be non-null
     * because both result paths call it without a check.
     */
    public static void get(String url, Map<String, String> paramsMap,
                           final HttpCallback callback) {
        OkHttpUtils.get()
                .url(url)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        callback.onResponse(response);
                    }
                });
    }

    public static void post(String url, Map<String, String> paramsMap, final HttpCallback callback) {
        OkHttpUtils.post()
                .url(url)
                .params(paramsMap)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        });
    }

    /**
     * This blocks until the whole body has been read into a String. Any exception, including one
     * thrown by callback.onResponse itself, is caught, so onError can follow onResponse for the
     * same request.
     */
    public static void postSync(String url, Map<String, String> paramsMap, final HttpCallback callback) {
        try {
            final String resp = OkHttpUtils.post()
                    .url(url)
                    .params(paramsMap)
                    .build()
                    .execute()
                    .body()
                    .string();
            callback.onResponse(resp);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        }
    }

    public interface HttpCallback {
        void onError(Exception e);

        void onResponse(String response);
    }


}
