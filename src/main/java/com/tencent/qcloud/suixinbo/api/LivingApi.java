/*
 * Wraps the live-room backend endpoints in one shared object. Each method sends an asynchronous
 * HTTP GET through OkHttpUtils to a path resolved by ServerUrls.Host.build, with the caller's map
 * as the request parameters. Most methods follow the same route: onError forwards the exception to
 * a caller-supplied listener, and onResponse hands the raw body to JsonUtils.fromJson with that
 * endpoint's response class, then passes the parsed object to the listener's success method.
 * Results arrive only through these callbacks, so every method returns at once, and nothing here
 * orders overlapping requests. The heartbeat, leave-room and video-connected notifications take no
 * listener and keep no result.
 */
package com.tencent.qcloud.suixinbo.api;

import android.util.Log;

import com.tencent.qcloud.suixinbo.response.AudienceCountAndGiftUcoinCountResponse;
import com.tencent.qcloud.suixinbo.response.AudienceInfoResponse;
import com.tencent.qcloud.suixinbo.response.AudienceListResponse;
import com.tencent.qcloud.suixinbo.response.BangDanResponse;
import com.tencent.qcloud.suixinbo.response.BaseResponse;
import com.tencent.qcloud.suixinbo.response.ConnectListResponse;
import com.tencent.qcloud.suixinbo.response.FocusResponse;
import com.tencent.qcloud.suixinbo.response.GiftListResponse;
import com.tencent.qcloud.suixinbo.response.HasApplyResponse;
import com.tencent.qcloud.suixinbo.response.JoinLiveResponse;
import com.tencent.qcloud.suixinbo.response.LiveEndResponse;
import com.tencent.qcloud.suixinbo.response.SendGiftResponse;
import com.tencent.qcloud.suixinbo.response.UcoinResponse;
import com.selmetix.baselib.ServerUrls;
import com.selmetix.baselib.b.JsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 直播相关的网络访问
 */
public class LivingApi {
    /**
     * Log tag used only on notifyServerJoinLive's error path; the video-connect logs use their own
     * literal tag instead.
     */
    public static final String TAG = LivingApi.class.getSimpleName();
    /**
     * Endpoint paths are relative: each request passes exactly one of them through
     * ServerUrls.Host.build. Each path is read by a single method below, so editing one changes
     * only that method's request.
     */
    public static final String URL_LIVE_BEGIN = "/user/update_live_status";
    public static final String URL_RECORD_FINISH = "/user/live_vid";
    public static final String URL_LIVE_END = "/user/close_live";
    /**
     * URL_SEND_GIFT(赠送礼物）
     */
    public static final String URL_SEND_GIFT = "/user/give_gift";
    /**
     * URL_GIFT_LIST(礼物列表）
     */
    public static final String URL_GIFT_LIST = "/user/live_gift_list";
    /**
     * Read by loadAudienceList, which parses the reply into AudienceListResponse.
     */
    public static final String URL_LIVE_AUDIENCE = "/user/live_top_user_list";
    public static final String URL_FOCUS = "/user/anchor_follow";
    /**
     * The private paths are reached only through their wrapper methods; the public ones can also
     * be read by other classes.
     */
    private static final String URL_FOCUS_CANCEL = "/user/un_anchor_follow";
    public static final String URL_JOIN_LIVE = "/user/join_anchor_live";
    public static final String URL_LEAVE_LIVE = "/user/out_anchor_live";
    public static final String URL_SEND_BARRAGE = "/user/consumption_money";
    public static final String URL_LIVE_CONNECT_LIST = "/user/live_video_line_list";
    public static final String URL_APPAY_CONNECT = "/user/add_live_video_line";
    public static final String URL_GET_AUDI_UCOIN_COUNT = "/user/live_total_gift_online";
    public static final String URL_U = "/user/currency_package";
    public static final String URL_LIVE_HEART_BEAT = "/user/live_monitor_time";
    public static final String URL_BANGDAN = "/user/gift_top_list";
    private static final String URL_REPORT_HOST = "/user/live_report_anchor";
    private static final String URL_VIEWO_CONNECT_SUCCESS = "/user/open_live_video_line";
    private static final String URL_SET_SILENCE = "/user/live_ban_talk";
    private static final String URL_CANCEL_SILENCE = "/user/live_not_ban_talk";
    private static final String URL_HAS_APPLY_VIDEO = "/user/is_live_video_line";
    private static final String URL_AUDIENCE_INFO = "/user/live_user_info";

    /**
     * Private, so the holder's field is the only instance this class creates.
     */
    private LivingApi() {
    }

    /**
     * Holder idiom: the JVM initialises LazyHolder, and so builds the instance, the first time
     * getInstance reads the field. Class initialisation runs once even when several threads arrive
     * together.
     */
    public static class LazyHolder {
        public static LivingApi instance = new LivingApi();
    }

    /**
     * Every caller gets the same object. The methods keep no per-call state on it, so any number
     * of screens can share it without setup or teardown.
     */
    public static LivingApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * @param param    观看者请求AudienceListResponse列表需要用到的参数
     * @param listener 用来处理返回的回调事件
     */
    public void loadAudienceList(Map<String, String> param, final OnLoadAudienceListener listener) {
        // The request is queued and this method returns before the server answers. The listener is
        // therefore the only way to see the result, and code after this call must not assume the
        // list has loaded.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_LIVE_AUDIENCE)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // listener is dereferenced without a null check here and in every listener-taking
                // method except notifyServerJoinLive, so callers must pass a non-null listener.
                listener.onError(e);
            }

            @Override
            public void onResponse(String json) {
                // This branch never inspects the parsed object, so a failure reported inside a
                // well-formed JSON body still reaches onSuccess. The listener must check the
                // response fields itself.
                listener.onSuccess(JsonUtils.fromJson(json, AudienceListResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnLoadAudienceListener对象
     */
    public interface OnLoadAudienceListener {
        void onSuccess(AudienceListResponse response);

        void onError(Exception error);
    }

    /**
     * @param param    发送修改直播间状态请求中需要用到的参数
     * @param listener 用来处理返回的回调事件
     */
    public void notifyServerLiveBegin(Map<String, String> param, final OnNofityServerLiveBeginListener listener) {
        // Marks the broadcast as started. The reply is parsed only as a BaseResponse, so the
        // listener sees just the shared base fields and no live-specific data.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_LIVE_BEGIN)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnNofityServerLiveBeginListener对象
     */
    public interface OnNofityServerLiveBeginListener {
        void onError(Exception e);

        void onSuccess(BaseResponse base);
    }


    /**
     * @param param    发送直播结束请求中需要用到的参数
     * does:通知服务器直播结束
     */
    public void notifyServerLiveEnd(Map<String, String> param, final OnNofityServerLiveEndListener listener) {
        // Closing the broadcast is the only session-ending call here that parses a dedicated type,
        // LiveEndResponse; notifyServerLeaveLive returns nothing to its caller.
        OkHttpUtils.get()
                .url(ServerUrls.Host.build(URL_LIVE_END))
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onResponse(String json) {
                        listener.onSuccess(JsonUtils.fromJson(json, LiveEndResponse.class));
                    }
                });
    }

    public interface OnNofityServerLiveEndListener {
        void onError(Exception e);

        void onSuccess(LiveEndResponse response);
    }

    /**
     * @param param 发送直播心跳包需要用到的参数
     *  does:直播端发送心跳包
     */
    public void sendLiveHeartBeat(Map<String, String> param) {
        // Fire-and-forget: both callbacks are empty, so a failed beat is neither retried nor
        // reported. Each call sends exactly one request, so any repetition has to come from the
        // caller.
        OkHttpUtils.get()
                .url(ServerUrls.Host.build(URL_LIVE_HEART_BEAT))
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //直播心跳，无需处理
                    }

                    @Override
                    public void onResponse(String response) {
                        //直播心跳，无需处理
                    }
                });
    }
    /**
     * @param param    发送请求获取直播礼物的接口
     * does:发送请求获取礼物列表
     * describe:(加载礼物)
     */
    public void loadGifts(Map<String, String> param, final OnLoadGiftListener listener) {
        // The fully qualified StringCallback is the same class as the imported one, so this
        // behaves like every other request.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_GIFT_LIST)).params(param)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String json) {
                listener.onSuccess(JsonUtils.fromJson(json, GiftListResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnLoadGiftListener对象
     */
    public interface OnLoadGiftListener {
        void onSuccess(GiftListResponse listResponse);

        void onError(Exception e);
    }

    /**
     * @param param    发送礼物接口中需要用到的参数
     * does:发送请求，发送礼物
     * describe:（发送礼物）
     */
    public void sendGift(Map<String, String> param, final OnSendGiftListener listener) {
        // Success is reported through onSendGiftSuccess rather than onSuccess. The parsed
        // SendGiftResponse is passed on unchecked, so any refusal signalled in the body must be
        // read from it by the listener.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_SEND_GIFT)).params(param)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String json) {
                listener.onSendGiftSuccess(JsonUtils.fromJson(json, SendGiftResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnSendGiftListener对象
     */
    public interface OnSendGiftListener {
        void onSendGiftSuccess(SendGiftResponse response);

        void onError(Exception e);
    }

    /**
     * @param param    通知后台加入直播的接口需要用到的参数
     * does:通知后台加入直播
     */
    public void notifyServerJoinLive(Map<String, String> param, final OnJoinLiveListener listener) {
        // Only method that tolerates a null listener: callers may notify the join without waiting
        // for the answer, and failures are still logged under TAG.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_JOIN_LIVE)).params(param)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Logs a fixed message without the exception, so the cause is visible only to a
                // listener that receives e.
                Log.e(TAG, "notifyServerJoinLive ERROR");
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String json) {
                if (listener != null) {
                    listener.onJoinSuccess(JsonUtils.fromJson(json, JoinLiveResponse.class));
                }
            }
        });
    }

    /**
     * 用来构建LivingApi中OnJoinLiveListener对象
     */
    public interface OnJoinLiveListener {
        void onJoinSuccess(JoinLiveResponse response);

        void onError(Exception e);
    }

    /**
     * @param param    发送弹幕请求中要用到的参数
     *  does:发送针对弹幕的请求
     *  describe:(发送弹幕)
     */
    public void sendBarrage(Map<String, String> param, final OnSendBarragelistener listener) {
        // The reply is parsed only as a BaseResponse, so the listener gets no barrage-specific
        // data back.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_SEND_BARRAGE)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String json) {
                listener.onSuccess(JsonUtils.fromJson(json, BaseResponse.class));
            }
        });
    }
    /**
     * 用来构建LivingApi中OnSendBarragelistener对象
     */
    public interface OnSendBarragelistener {
        void onSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * @param param 退出直播间需要用到的参数
     * does:主动退出直播
     * describe:（退出直播）
     */
    public void notifyServerLeaveLive(Map<String, String> param) {
        // As with the heartbeat, both outcomes are dropped. Leaving the room locally never waits
        // on this request or depends on whether it succeeds.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_LEAVE_LIVE)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                //ignore
            }

            @Override
            public void onResponse(String response) {
                //ignore
            }
        });
    }

    /**
     * 加载申请连麦的列表
     */
    public void loadPrepareConnectList(Map<String, String> param, final OnLoadConnectListListener listener) {
        // The extra parentheses around the callback have no effect; this request is handled like
        // the others.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_LIVE_CONNECT_LIST)).params(param)
                .build().execute((new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, ConnectListResponse.class));

            }
        }));
    }

    public interface OnLoadConnectListListener {
        void onSuccess(ConnectListResponse response);

        void onError(Exception e);
    }

    /**
     * 观众端申请连麦
     */
    public void applyConnect(Map<String, String> param, final OnApplyConnectListener listener) {
        // Applying reports only a BaseResponse. Whether an application already exists is a
        // separate question, answered through hasApplyVideo.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_APPAY_CONNECT)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    public interface OnApplyConnectListener {
        void onSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * 观众端进入直播后，加载观众数和礼物量
     */
    public void getAudienceCountAndGiftUcoinCount(Map<String, String> param, final OnGetAudienceCountAndGiftUcoinCountListener listener) {
        // The audience count and the gift total come back in one
        // AudienceCountAndGiftUcoinCountResponse, so one call refreshes both values together.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_GET_AUDI_UCOIN_COUNT)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, AudienceCountAndGiftUcoinCountResponse.class));
            }
        });

    }

    public interface OnGetAudienceCountAndGiftUcoinCountListener {
        void onSuccess(AudienceCountAndGiftUcoinCountResponse response);

        void onError(Exception e);
    }

    /**
     * 获取用户账户中的U币
     */
    public void getUcoinCount(Map<String, String> param, final OnGetUcoinCountListener listener) {
        // Reads the account balance from URL_U into UcoinResponse; the listener receives it as
        // parsed, with no checks.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_U)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, UcoinResponse.class));
            }
        });
    }

    public interface OnGetUcoinCountListener {
        void onSuccess(UcoinResponse response);

        void onError(Exception e);
    }

    /**
     * 关注主播
     */
    public void focusTa(Map<String, String> param, final OnFocusListener listener) {
        // Following and unfollowing use different response types: this method parses BaseResponse,
        // while cancelFocus parses FocusResponse. A screen that does both needs one listener of
        // each interface.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_FOCUS)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onFocusSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    public interface OnFocusListener {
        void onFocusSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * 通知接口层录制完成
     */
    public void notifyServerRecordFinish(Map<String, String> param, final OnRecordFinishListener listener) {
        // Reports the finished recording to URL_RECORD_FINISH and passes the parsed BaseResponse
        // on without looking at it.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_RECORD_FINISH)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnRecordFinishListener对象
     */
    public interface OnRecordFinishListener {
        void onSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * 获取榜单
     */
    public void loadBangDan(Map<String, String> param, final OnLoadBangDanListener listener) {
        // Ranking data is parsed into BangDanResponse and handed over unchanged.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_BANGDAN)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BangDanResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnLoadBangDanListener对象
     */
    public interface OnLoadBangDanListener {
        void onSuccess(BangDanResponse response);

        void onError(Exception e);
    }

    /**
     * 举报
     */
    public void reportHost(Map<String, String> param, final OnReportListener listener) {
        // Sends the report and returns a BaseResponse through OnReportListener; the caller decides
        // what success in the body means.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_REPORT_HOST)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    /**
     * 用来构建LivingApi中OnReportListener对象
     */
    public interface OnReportListener {
        void onSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * 通知服务器连麦成功
     */
    public void notifyServerVideoConnect(final Map<String, String> param) {
        // The param map is declared final, but no inner code reads it. The outcome is only written
        // to the log under the tag notifyServerVideo, with the raw body included on success.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_VIEWO_CONNECT_SUCCESS)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("notifyServerVideo", "onError");
            }

            @Override
            public void onResponse(String response) {
                Log.e("notifyServerVideo", "onResponse" + response);
            }
        });
    }


    /**
     * 主播禁言
     */
    public void setSilence(Map<String, String> param, final OnSetSilenceListener listener) {
        // setSilence and cancelSilence share OnSetSilenceListener and BaseResponse. A single
        // listener instance reused for both cannot tell which request answered, so use separate
        // instances when that matters.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_SET_SILENCE)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    /**
     * 取消禁言
     */
    public void cancelSilence(Map<String, String> param, final OnSetSilenceListener listener) {
        // Same shape as setSilence; only the path differs, so the two calls can be told apart only
        // by the endpoint they hit.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_CANCEL_SILENCE)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, BaseResponse.class));
            }
        });
    }

    public interface OnSetSilenceListener {
        void onSuccess(BaseResponse response);

        void onError(Exception e);
    }

    /**
     * 查询是否已申请连麦
     */
    public void hasApplyVideo(Map<String, String> param, final OnHasApplyListener listener) {
        // Success arrives as onReturn because the parsed HasApplyResponse holds the answer either
        // way. onError means only that the request failed, not that no application exists.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_HAS_APPLY_VIDEO)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onReturn(JsonUtils.fromJson(response, HasApplyResponse.class));
            }
        });
    }

    /**
     * 获取观看用户的信息
     */
    public void getAudienceInfo(Map<String, String> param, final OnGetAudienceInfoListener listener) {
        // Fetches one viewer's details into AudienceInfoResponse; which viewer is decided entirely
        // by the entries in param.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_AUDIENCE_INFO)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, AudienceInfoResponse.class));
            }
        });
    }

    public interface OnGetAudienceInfoListener {
        void onSuccess(AudienceInfoResponse response);

        void onError(Exception e);
    }

    public interface OnHasApplyListener {
        void onReturn(HasApplyResponse response);

        void onError(Exception e);
    }

    public interface OnNotifyServerVideoConnectedListener {
        void onSuccess();

        void onError();
    }

    /**
     * 取消关注
     */
    public void cancelFocus(Map<String, String> param, final OnCancelListener listener) {
        // Uses the private unfollow path and parses FocusResponse, delivered through
        // OnCancelListener rather than OnFocusListener.
        OkHttpUtils.get().url(ServerUrls.Host.build(URL_FOCUS_CANCEL)).params(param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonUtils.fromJson(response, FocusResponse.class));
            }
        });
    }

    public interface OnCancelListener {
        void onSuccess(FocusResponse response);

        void onError(Exception e);
    }
}
