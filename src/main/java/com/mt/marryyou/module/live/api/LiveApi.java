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
    private static final String URL_CHECK_LIVE_STATUS = "/live/check_status";
    private static final String URL_ANCHOR_INFO = "/live/anchor_info";
    private static final String URL_APPLY_FOR_LIVE = "/live/apply";

    private LiveApi() {
    }

    public static LiveApi getInstance() {
        return LazyHolder.instance;
    }

    public void checkLiveStatus(Map<String, String> params, final LiveApiCallback callback) {
        addCommonParams(params);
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
