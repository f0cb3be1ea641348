/*
 * Requests for the current user's own data: profile, the comment-prompt notice, video upload
 * authorization and registration, experience points and their history, and U-coin exchange info
 * and member exchange. Each method adds the common parameters, posts to one endpoint, parses the
 * body into the matching response class and hands it to a listener. The profile also has an
 * Observable route. Three listener styles appear: per-call interfaces, MYApi.OnLoadListener and
 * the local generic Listener. The class is a lazily created singleton.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.response.MineResponse;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.ExpRecordResponse;
import com.mt.marryyou.module.mine.response.UcoinExchangeInfoResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.mine.response.UserExpCenterResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 个人信息API
 */

public class MineApi extends MYApi {
    public static final String URL_GET_MINE = "/user/info";
    public static final String URL_COMMENT = "/user/system_comment";
    public static final String URL_GET_UPLOAD = "/user/create_upload_video";
    public static final String URL_UPLOAD_VIDEO = "/user/up_image_video";
    public static final String URL_GET_EXP = "/user/get_integral";
    public static final String URL_EXP_RECORD = "/user/get_integral_record";
    public static final String URL_UCOIN_EXCHANGE_INFO = "/user/get_exchange_num";
    public static final String URL_UCOIN_EXCHANGE_MEMBER = "/user/exchange_member";

    private MineApi() {
    }

    /**
     * Built on the first getInstance call; class initialization makes it a single instance.
     */
    private static class LazyHolder {
        private static MineApi instance = new MineApi();
    }

    public static MineApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * This is a cold Observable: a fresh parameter map is built and posted on every subscription.
     * It emits one MineResponse and then completes, or emits only onError.
     */
    public Observable<BaseResponse> loadPersonalInfo() {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber) {
                Map<String, String> paramsMap = getParamsMap();
                MineApi.addCommonParams(paramsMap);
                HttpUtil.postSync(getUrl(URL_GET_MINE), paramsMap, new HttpUtil
                        .HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        MineResponse mineResponse = JsonParser.parserObject(response,
                                MineResponse.class);
                        subscriber.onNext(mineResponse);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public interface OnLoadPersonalInfoListener {
        void onError(Exception e);

        void onLoadSuccess(MineResponse mineResponse);
    }

    /**
     * Callback route for the profile: the map comes from getParamsMap plus the common parameters,
     * and the parsed MineResponse goes to onLoadSuccess.
     */
    public void loadPersonalInfo(String token, final OnLoadPersonalInfoListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_GET_MINE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                MineResponse mineResponse = JsonParser.parserObject(response, MineResponse
                        .class);
                listener.onLoadSuccess(mineResponse);
            }
        });
    }

    public interface OnNotifyServerCommentListener {
        void onError(Exception e);

        void onSuccess(BaseResponse response);
    }

    /**
     * Posts the caller's map to /user/system_comment after adding the common parameters; the reply
     * is read only as a BaseResponse.
     */
    public void notifyServerCommentShown(Map<String, String> paramsMap,
                                         final OnNotifyServerCommentListener listener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_COMMENT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse response1 = JsonParser.parserObject(response, BaseResponse.class);
                listener.onSuccess(response1);
            }
        });
    }


    public interface OnUploadVideoListener {
        void onError(Exception e);

        void onUploadSuccess(UploadVideoResponse videoResponse);
    }

    /**
     * Posts only the caller's string fields to /user/up_image_video, with no file body attached;
     * the reply is parsed as UploadVideoResponse.
     */
    public void uploadVideo(Map<String, String> paramsMap, final OnUploadVideoListener listener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_UPLOAD_VIDEO), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onUploadSuccess(JsonParser.parserObject(response, UploadVideoResponse
                        .class));
            }
        });
    }


    /**
     * Posts the caller's map to /user/get_integral_record and parses the reply as
     * ExpRecordResponse.
     */
    public void loadRecord(Map<String,String> paramsMap, final OnLoadListener<ExpRecordResponse> listener){
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_EXP_RECORD), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response,
                        ExpRecordResponse.class));
            }
        });
    }


    /**
     * The generic callback is bounded by BaseResponse, so onSuccess receives the concrete parsed
     * type without a cast.
     */
    public interface Listener<T extends BaseResponse> {
        void onError(Exception e);

        void onSuccess(T response);
    }

    /**
     * Requests upload authorization and address data from /user/create_upload_video and parses the
     * reply as AliUploadAuthResponse.
     */
    public void getUploadAuthAndAddress(Map<String ,String> params, final Listener<AliUploadAuthResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_GET_UPLOAD), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                AliUploadAuthResponse authResponse = JsonParser.parserObject(resp, AliUploadAuthResponse.class);
                listener.onSuccess(authResponse);
            }
        });
    }


    /**
     * Takes no caller input: the map comes from getParamsMap plus the common parameters.
     */
    public void loadExp(final OnLoadListener<UserExpCenterResponse> listener){
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_GET_EXP), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                UserExpCenterResponse expCenterResponse = JsonParser.parserObject(resp, UserExpCenterResponse.class);
                listener.onSuccess(expCenterResponse);
            }
        });
    }



    /**
     * Listener is used raw here, so the onSuccess parameter erases to BaseResponse. Callers must
     * cast to UcoinExchangeInfoResponse to read its fields.
     */
    public void loadUcoinExchangeInfo(Map<String,String> paramsMap, final Listener listener){
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_UCOIN_EXCHANGE_INFO), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                UcoinExchangeInfoResponse response = JsonParser.parserObject(resp, UcoinExchangeInfoResponse.class);
                listener.onSuccess(response);
            }
        });
    }


    /**
     * Posts to /user/exchange_member and parses only the BaseResponse fields of the reply.
     */
    public void exchangeMember(Map<String ,String> paramsMap, final Listener<BaseResponse> listener){
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_UCOIN_EXCHANGE_MEMBER), paramsMap, new HttpUtil.HttpCallback() {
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
