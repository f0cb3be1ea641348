/*
 * Uploads the user's photo set as one pre-serialized string under the content key and tells the
 * listener once the server has replied.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class UploadPhotosApi extends MYApi {
    private static final String URL_UPLOAD_PHOTOS = "/user/photos";

    private UploadPhotosApi() {

    }

    public static UploadPhotosApi getInstance() {
        return LazyHolder.instance;
    }

    public void commitData(String photoString, final OnCommitDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // photoString is sent verbatim; this class neither builds nor checks it.
        paramMap.put("content", photoString);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_UPLOAD_PHOTOS), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The response body is ignored. Any reply that reaches onResponse, whatever its
                // content, is reported as commitDataSuccess with no data.
                listener.commitDataSuccess();
            }
        });
    }

    private static class LazyHolder {
        private static UploadPhotosApi instance = new UploadPhotosApi();
    }

    public interface OnCommitDataListener {
        void commitDataSuccess();

        void onError(Exception e);
    }
}
