/*
 * Wraps the live tab's HTTP calls around HttpUtil and JsonParser: every call adds the common
 * parameters to its map, sends it to getUrl(path), and hands the parsed response or the exception
 * to a callback. Three calls have their own callback interfaces. The generic post lets presenters
 * pick any path and response class, usually with a map built by toParams from a request object.
 * One shared instance comes from getInstance, and the constructor is private.
 */
package com.mt.marryyou.module.live.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.request.ApplyForLiveRequest;
import com.mt.marryyou.module.live.response.AnchorInfoResponse;
import com.mt.marryyou.module.live.response.ApplyForLiveResponse;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

/**
 * The live tab: whether the user may go live, the anchor's own info, and the application to
 * become an anchor.
 */
public class LiveApi extends MYApi {
    /**
     * Paths of the three dedicated calls; the public paths below serve post.
     */
    private static final String URL_CHECK_LIVE_STATUS = "/live/check_status";
    private static final String URL_ANCHOR_INFO = "/live/anchor_info";
    private static final String URL_APPLY_FOR_LIVE = "/live/apply";

    // Paths of the live screens' requests, named after the screens' calls (the server's list is
    // not in this tree).
    public static final String URL_LIVE_LIST = "/user/live_list";
    public static final String URL_CHECK_NEED_PAY = "/user/live_check_pay";
    public static final String URL_LOOK_PLAYBACK = "/user/live_playback";
    public static final String URL_JOIN_LIVE = "/user/join_anchor_live";
    public static final String URL_FOCUS_LIST = "/user/anchor_follow_list";
    public static final String URL_FOCUS = "/user/anchor_follow";
    public static final String URL_UNFOCUS = "/user/un_anchor_follow";
    public static final String URL_ANCHOR_DETAIL = "/user/anchor_detail";
    public static final String URL_PAY_PREPARE = "/user/live_prepare";
    public static final String URL_PREPARE_LIST = "/user/live_prepare_list";
    public static final String URL_LIVE_INFO = "/user/live_info";
    public static final String URL_QUESTION_LIST = "/user/live_question_list";
    public static final String URL_MAKE_QUESTION = "/user/live_question_add";
    public static final String URL_QUESTION_SUPPORT = "/user/live_question_support";

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private LiveApi() {
    }

    /** A request's fields as form parameters (by field name), plus the common ones. */
    public static Map<String, String> toParams(Object request) {
        // Starts from getParamsMap, as applyForLive does, then adds the request's fields on top.
        Map<String, String> params = getParamsMap();
        // getDeclaredFields covers only the request's own class, not fields inherited from a
        // parent class.
        for (java.lang.reflect.Field field : request.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // Lets private fields be read; without it field.get throws IllegalAccessException
                // for them and they are dropped.
                field.setAccessible(true);
                Object value = field.get(request);
                // Null fields are left out, but primitives never are: a request with uid "7", int
                // page 0 and a null token gives uid=7 and page=0, and no token.
                if (value != null) {
                    params.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                // a field that cannot be read is left out
            }
        }
        return params;
    }

    /** Posts params to path and parses the answer as type. */
    public <T> void post(String path, Map<String, String> params, final Class<T> type, final OnLoadListener<T> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(path), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The response string is parsed into type with JsonParser.parserObject before
                // onSuccess sees it, so the listener receives a typed object, not raw text.
                listener.onSuccess(JsonParser.parserObject(response, type));
            }
        });
    }

    /**
     * The holder class is loaded on the first call, so the instance is built once at that point by
     * the JVM's class initialization, with no lock here.
     */
    public static LiveApi getInstance() {
        return LazyHolder.instance;
    }

    public void checkLiveStatus(Map<String, String> params, final LiveApiCallback callback) {
        addCommonParams(params);
        // A POST whose answer is read as a plain BaseResponse.
        HttpUtil.post(getUrl(URL_CHECK_LIVE_STATUS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    public void loadAnchorInfo(Map<String, String> params, final AnchorInfoListener listener) {
        addCommonParams(params);
        // Unlike the other calls, this one is a GET.
        HttpUtil.get(getUrl(URL_ANCHOR_INFO), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onAnchorInfoError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onAnchorInfoResponse(JsonParser.parserObject(response, AnchorInfoResponse.class));
            }
        });
    }

    public void applyForLive(ApplyForLiveRequest request, final LiveCallback callback) {
        // Builds the map by hand from five getters instead of using toParams, so token, uid, name,
        // desc and topic are the request values sent alongside the map's starting entries and the
        // common parameters.
        Map<String, String> params = getParamsMap();
        params.put("token", request.getToken());
        params.put("uid", request.getUid());
        params.put("name", request.getName());
        params.put("desc", request.getDesc());
        params.put("topic", request.getTopic());
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_APPLY_FOR_LIVE), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                callback.onApplyFailure(e);
            }

            @Override
            public void onResponse(String response) {
                callback.onApplySuccess(JsonParser.parserObject(response, ApplyForLiveResponse.class));
            }
        });
    }

    /**
     * Each of the three interfaces pairs a typed success method with an error method, and each
     * HttpUtil callback is forwarded to its match.
     */
    public interface LiveApiCallback {
        void onResponse(BaseResponse response);

        void onError(Exception error);
    }

    public interface AnchorInfoListener {
        void onAnchorInfoResponse(AnchorInfoResponse response);

        void onAnchorInfoError(Exception error);
    }

    public interface LiveCallback {
        void onApplySuccess(ApplyForLiveResponse response);

        void onApplyFailure(Exception e);
    }

    private static class LazyHolder {
        private static final LiveApi instance = new LiveApi();
    }
}
