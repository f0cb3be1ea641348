/*
 * Submits a photo URL for a face check in a stateless singleton. check starts from
 * MYApi.getParamsMap, adds the common parameters and the pic value, and posts to the face-auth
 * path. The parsed BaseResponse goes to the listener, or the exception if the request fails.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class FaceAuthApi extends MYApi {
    private static class LazyHolder {
        private static FaceAuthApi instance = new FaceAuthApi();
    }

    private FaceAuthApi() {
    }

    public static final String URL_FACE_AUTH = "/user/baidu_face";

    public static FaceAuthApi getInstance() {
        return LazyHolder.instance;
    }

    public void check(String picUrl, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> params = MYApi.getParamsMap();
        addCommonParams(params);
        // pic is put after the common parameters, so its value is the one sent under that key.
        params.put("pic", picUrl);
        HttpUtil.post(getUrl(URL_FACE_AUTH), params, new HttpUtil.HttpCallback() {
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
}
