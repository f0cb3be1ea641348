/*
 * Singleton client for the PK endpoints. Each method passes its parameter map to addCommonParams,
 * sends it by GET or POST to the URL built by getUrl, and parses the response body with JsonParser
 * into that method's own response class before handing it to the listener's onSuccess. Transport
 * errors go straight to onError, with no retry or caching. Callers build the map themselves,
 * except for getDetail, which takes only the id.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.PkAllCommentsResponse;
import com.mt.marryyou.module.love.response.PkCaiResponse;
import com.mt.marryyou.module.love.response.PkCommentsResponse;
import com.mt.marryyou.module.love.response.PkDetailResponse;
import com.mt.marryyou.module.love.response.PkZanResponse;
import com.mt.marryyou.module.love.response.ViewpointResponse;
import com.mt.marryyou.module.love.response.ZhanDuiResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import java.util.Map;

/**
 * PK posts: their detail, each side's comments, the viewpoints and the likes and dislikes of them.
 */
public class PkApi extends MYApi {
    /**
     * These are relative paths that getUrl turns into full URLs. Detail, viewpoint, praise and
     * step requests are sent by POST; comments, all comments and team requests are sent by GET.
     */
    private static final String URL_PK_DETAIL = "/user/pk_detail";
    private static final String URL_PK_COMMENTS = "/user/pk_comments";
    private static final String URL_PK_ALL_COMMENTS = "/user/pk_all_comments";
    private static final String URL_PK_VIEWPOINT = "/user/pk_viewpoint";
    private static final String URL_PK_ZAN = "/user/pk_praise";
    private static final String URL_PK_CAI = "/user/pk_step";
    private static final String URL_ZHANDUI = "/user/pk_team";

    /**
     * The constructor is private, so LazyHolder creates the only instance.
     */
    private PkApi() {
    }

    /**
     * Uses the initialization-on-demand holder idiom: the instance is created on the first call,
     * and JVM class-loading rules make that creation thread-safe.
     */
    public static PkApi getInstance() {
        return LazyHolder.instance;
    }

    public void getDetail(String dynamicId, final OnLoadListener<PkDetailResponse> listener) {
        Map<String, String> params = getParamsMap();
        // The id is sent under the key d_id, and common parameters are added after it.
        params.put("d_id", dynamicId);
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_PK_DETAIL), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The listener receives whatever parserObject returns for the body.
                listener.onSuccess(JsonParser.parserObject(response, PkDetailResponse.class));
            }
        });
    }

    /**
     * The caller's map goes to addCommonParams and is then sent as the GET query.
     */
    public void getComments(Map<String, String> params, final OnLoadListener<PkCommentsResponse> listener) {
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_PK_COMMENTS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, PkCommentsResponse.class));
            }
        });
    }

    /**
     * Follows the same flow as getComments, but uses the all-comments path and returns a
     * PkAllCommentsResponse.
     */
    public void getBlueAndRedComments(Map<String, String> params, final OnLoadListener<PkAllCommentsResponse> listener) {
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_PK_ALL_COMMENTS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, PkAllCommentsResponse.class));
            }
        });
    }

    public void sendViewpoint(Map<String, String> params, final OnLoadListener<ViewpointResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_PK_VIEWPOINT), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, ViewpointResponse.class));
            }
        });
    }

    /**
     * Posts to the pk_praise path and parses the body as a PkZanResponse.
     */
    public void pkZan(Map<String, String> params, final OnLoadListener<PkZanResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_PK_ZAN), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, PkZanResponse.class));
            }
        });
    }

    /**
     * Posts to the pk_step path and parses the body as a PkCaiResponse.
     */
    public void pkCai(Map<String, String> params, final OnLoadListener<PkCaiResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_PK_CAI), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, PkCaiResponse.class));
            }
        });
    }

    /**
     * Sends a GET to the pk_team path and parses the body as a ZhanDuiResponse.
     */
    public void zhandui(Map<String, String> params, final OnLoadListener<ZhanDuiResponse> listener) {
        addCommonParams(params);
        HttpUtil.get(getUrl(URL_ZHANDUI), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, ZhanDuiResponse.class));
            }
        });
    }

    /**
     * The JVM loads this class only when getInstance first reads instance, which is what delays
     * construction.
     */
    private static class LazyHolder {
        private static final PkApi instance = new PkApi();
    }
}
