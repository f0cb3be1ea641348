/*
 * Client for actions on another user's profile: loading the profile as an RxJava Observable,
 * adding the user to the blacklist, and filing a quick report. The profile load sends nothing
 * until subscription and delivers a TaResponse typed as BaseResponse. The blacklist and report
 * calls post through callback-based HttpUtil.post and hand back the raw reply text.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.response.TaResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class TaProfileApi extends MYApi {
    private static final String URL_TA_PROFILE = "/user/info";
    private static final String URL_ADD_TO_BLACK = "/user/join_blacklist";
    /**
     * Same path as ReportApi's endpoint; this variant sends only target, type and an empty remark.
     */
    private static final String URL_REPORT = "/user/user_inform";

    private TaProfileApi() {
    }

    public static TaProfileApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static TaProfileApi instance = new TaProfileApi();
    }

    public interface OnLoadProfileListener {
        void onError(Exception e);

        void onLoadSuccess(TaResponse response);
    }

    public Observable<BaseResponse> loadProfile(final String uid, final String token) {
        // Observable.create runs call on every subscription, so each subscriber triggers its own
        // request; success emits one value then completes, failure calls only onError.
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber) {
                Map<String, String> paramsMap = getParamsMap();
                // The token is supplied by the caller; uid is set after the common parameters, so
                // it replaces any common entry of that name.
                paramsMap.put("token", token);
                addCommonParams(paramsMap);
                paramsMap.put("uid", uid);

                HttpUtil.postSync(getUrl(URL_TA_PROFILE), paramsMap, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(String resp) {
                        // Subscribers receive the value as BaseResponse and must cast to
                        // TaResponse to read profile fields.
                        TaResponse response = JsonParser.parserObject(resp, TaResponse.class);
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public interface AddToBlackListener {
        void onError(Exception e);

        void onSuccess(String response);
    }

    public void addToBlack(String uid, final AddToBlackListener listener) {
        // Builds a fresh HashMap instead of starting from getParamsMap, so it holds only to_uid
        // before the common parameters are added.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("to_uid", uid);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_ADD_TO_BLACK), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(response);
            }
        });
    }

    public interface OnReportListener {
        void onReportError(Exception e);

        void onReportSuccess(String response);
    }

    public void report(String uid, String informType, final OnReportListener listener) {
        Map<String, String> paramMap = getParamsMap();
        paramMap.put("to_uid", uid);
        paramMap.put("inform_type", informType);
        paramMap.put("remark", "");
        addCommonParams(paramMap);

        HttpUtil.post(getUrl(URL_REPORT), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onReportError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onReportSuccess(response);
            }
        });
    }
}
