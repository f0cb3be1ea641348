/*
 * Sends two photo-management requests for the user's album: making a photo the cover and deleting
 * a photo. Each public method fills a parameter map, adds the base class's common parameters,
 * posts the map to a path resolved by getUrl, and reports the outcome to a caller-supplied
 * listener. Transport failures go to onError. Any response body is parsed into a BaseResponse and
 * passed to the listener's success method. Callers reach the one shared instance through
 * getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class PhotoPreviewApi extends MYApi {
    public static final String URL_SET_COVER = "/user/set_cover";
    public static final String URL_DELETE_PHOTO = "/user/photo_del";

    private PhotoPreviewApi() {

    }

    /**
     * Returns the instance held by LazyHolder, which the JVM creates the first time this runs;
     * class initialization prevents a second construction when threads race on that first call.
     */
    public static PhotoPreviewApi getInstance() {
        return LazyHolder.instance;
    }

    public void setToCover(String id, String url, String color, final OnSetToCoverListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        // The cover is described by a JSON-shaped string built by concatenation with a fixed size
        // of 500x500. For id 7, url a.jpg and color red it becomes
        // {"pic":"a.jpg","size":"500x500","id":"7","color":"red"} followed by a space. The id is
        // sent both inside it and as its own parameter.
        paramMap.put("pic", "{\"pic\":\"" + url + "\",\"size\":\"500x500\",\"id\":\"" + id + "\",\"color\":\"" + color + "\"} ");
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_SET_COVER), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                // The listener must be non-null, because it is dereferenced here or in onError
                // once the request completes.
                listener.setCoverSuccess(resp);
            }
        });
    }

    public void deletePhoto(String id, final OnDeletePhotoListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_DELETE_PHOTO), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                listener.onDeleteSuccess(resp);
            }
        });
    }

    private static class LazyHolder {
        private static PhotoPreviewApi instance = new PhotoPreviewApi();
    }

    public interface OnSetToCoverListener {
        void setCoverSuccess(BaseResponse response);

        void onError(Exception e);
    }

    public interface OnDeletePhotoListener {
        void onDeleteSuccess(BaseResponse response);

        void onError(Exception e);
    }


}
