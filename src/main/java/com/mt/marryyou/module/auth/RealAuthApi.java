/*
 * Singleton HTTP client that posts a photo URL to the real-picture endpoint. It merges the URL
 * into the shared parameter map with the common parameters, and passes either the parsed
 * BaseResponse or the transport exception to the caller's listener.
 */
package com.mt.marryyou.module.auth;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class RealAuthApi extends MYApi {
    private RealAuthApi() {
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * JVM's class initialization makes that creation happen once.
     */
    public static class LazyHolder {
        public static RealAuthApi sInstance = new RealAuthApi();
    }

    public static RealAuthApi getInstance() {
        return LazyHolder.sInstance;
    }

    public static final String URL_REAL = "/user/real_pic";

    /**
     * The listener must be non-null, because both callbacks call it unconditionally.
     */
    public void upload(String picUrl, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> map = getParamsMap();
        map.put("pic", picUrl);
        addCommonParams(map);

        String url = getUrl(URL_REAL);
        HttpUtil.post(url, map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String json) {
                // The body is parsed as a plain BaseResponse, and the error code is judged by the
                // caller.
                BaseResponse obj = JsonParser.parserObject(json, BaseResponse.class);

                listener.onSuccess(obj);
            }
        });
    }


}
