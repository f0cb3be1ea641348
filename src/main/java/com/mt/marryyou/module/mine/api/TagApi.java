/*
 * Fetches the tag groups from the server and uploads the user's chosen tags, through one lazily
 * created shared instance. Each call builds a parameter map, adds the common parameters from the
 * base API class, and sends the request to a path resolved by getUrl. Results come back through
 * the caller's listener. The GET body is parsed into a TagResponse, and the POST body is not read.
 */
package com.mt.marryyou.module.mine.api;

import android.text.TextUtils;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.TagResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.List;
import java.util.Map;

/**
 * The personality tags: all there are, and the ones the user picks.
 */
public class TagApi extends MYApi {
    private static final String URL_GET_TAGS = "/user/tags";
    private static final String URL_UPLOAD_TAGS = "/user/set_tags";

    private TagApi() {
    }

    public static TagApi getInstance() {
        // The holder class loads only on first access, so the instance is built once, lazily, and
        // class loading makes that thread-safe.
        return LazyHolder.instance;
    }

    public void getTags(final GetTagsListener listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_GET_TAGS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onGetTagsSuccess(JsonParser.parserObject(response, TagResponse.class));
            }
        });
    }

    public void uploadTags(List<String> tags, final UploadTagsListener listener) {
        Map<String, String> params = getParamsMap();
        // The chosen tags go out as one comma-joined string, so a list of a, b and c is sent as
        // "a,b,c".
        params.put("tags", TextUtils.join(",", tags));
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_UPLOAD_TAGS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // Any response that reaches this callback counts as success, because its body is
                // not parsed.
                listener.onUploadSuccess();
            }
        });
    }

    public interface GetTagsListener {
        void onGetTagsSuccess(TagResponse response);

        void onError(Exception error);
    }

    public interface UploadTagsListener {
        void onUploadSuccess();

        void onError(Exception error);
    }

    private static class LazyHolder {
        private static final TagApi instance = new TagApi();
    }
}
