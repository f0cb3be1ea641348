/*
 * Wraps the server calls for the zone feature: loading a page of people in a zone (two variants
 * with different endpoints and parameter keys), greeting a user, and checking membership. Each
 * callback method builds a form parameter map and passes it through addCommonParams. It posts the
 * map with HttpUtil, parses the reply string with JsonParser into a response type, and hands that
 * to a listener interface declared here; transport failures go to the listener's onError. One
 * overload instead wraps the zone-people request in an RxJava Observable, and all callers share
 * one instance reached through getInstance.
 */
package com.mt.marryyou.module.explore.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.explore.response.PrefecturePeopleResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 专区 api
 */
public class PrefectureApi extends MYApi {

    private static final String TAG = "ExploreApi";
    /**
     * These paths are relative and are always passed through getUrl before posting.
     */
    private static final String URL_SPEC_PREFECTURE_PERPLE = "/user/user_new_list";
    private static final String URL_PREFECTURE_PERPLE = "/user/user_prefecture_list";
    private static final String URL_SAY_HI = "/user/greet_user";
    private static final String URL_IS_VIP = "/user/user_member";

    /**
     * Passes the caller's own map to addCommonParams and posts that same map. The parsed
     * BaseResponse reaches onSuccess whatever its error code, so the caller must check getErrCode.
     */
    public void checkIsVip(Map<String, String> params, OnCheckVipListener listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_IS_VIP), params, new HttpUtil.HttpCallback() {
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

    /**
     * Callback for checkIsVip; onSuccess fires for any reply that was parsed, including ones
     * carrying a server error code.
     */
    public interface OnCheckVipListener {
        void onError(Exception e);

        void onSuccess(BaseResponse response);
    }

    private PrefectureApi() {
    }

    public static PrefectureApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation guarantees the single instance is created once even with concurrent callers.
     */
    private static class LazyHolder {
        private static PrefectureApi instance = new PrefectureApi();
    }

    /**
     * Sends the same paging, location, max_time and gender fields as loadPrefecturePeople, but
     * posts to /user/user_new_list. It puts the request's pid under the key query_view and sends
     * no order_rand.
     */
    public void loadSpecPrefecturePeople(PrefectureRequest request, final OnLoadPrefecturePeopleListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        paramsMap.put("page", String.valueOf(request.getPage()));
        paramsMap.put("count", String.valueOf(request.getPageSize()));
        paramsMap.put("latitude", request.getLatitude());
        paramsMap.put("longitude", request.getLongitude());

        // The zone id travels under query_view here, while loadPrefecturePeople and sayHi send it
        // under pid.
        paramsMap.put("query_view", request.getPid());
        // The presenters set maxTime on the request before calling; it is an empty string until a
        // first page has loaded.
        paramsMap.put("max_time", request.getMaxTime());
        paramsMap.put("gender", request.getGender());

        HttpUtil.post(getUrl(URL_SPEC_PREFECTURE_PERPLE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                PrefecturePeopleResponse response;
                response = JsonParser.parserObject(resp, PrefecturePeopleResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    public void loadPrefecturePeople(PrefectureRequest request, final OnLoadPrefecturePeopleListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        paramsMap.put("page", String.valueOf(request.getPage()));
        paramsMap.put("count", String.valueOf(request.getPageSize()));
        paramsMap.put("latitude", request.getLatitude());
        paramsMap.put("longitude", request.getLongitude());

        paramsMap.put("pid", request.getPid());
        paramsMap.put("max_time", request.getMaxTime());
        // Only this endpoint receives the request's ordering option, under order_rand.
        paramsMap.put("order_rand", request.getOrder());
        paramsMap.put("gender", request.getGender());

        HttpUtil.post(getUrl(URL_PREFECTURE_PERPLE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                PrefecturePeopleResponse response;
                response = JsonParser.parserObject(resp, PrefecturePeopleResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }


    /**
     * Deferred variant: the request is built and sent inside call, so nothing reaches the server
     * until a subscriber subscribes, and each new subscription sends it again. It posts the
     * caller's map as given, so the caller must fill in paging fields. On success it emits one
     * value and then onCompleted; a transport failure ends the stream with onError.
     */
    public Observable<BaseResponse> loadPrefecturePeople(final Map<String, String> paramsMap) {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber) {
                addCommonParams(paramsMap);
                HttpUtil.postSync(getUrl(URL_PREFECTURE_PERPLE), paramsMap, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is parsed as PrefecturePeopleResponse but emitted as
                        // BaseResponse, so subscribers must cast to reach the people list.
                        BaseResponse resp = JsonParser.parserObject(response, PrefecturePeopleResponse.class);
                        subscriber.onNext(resp);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Posts the zone id and target user id. The parsed HiResponse reaches sayHiSuccess even when
     * its error code is non-zero, leaving that check to the caller.
     */
    public void sayHi(HiRequest hiRequest, final SayHiListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        paramsMap.put("pid", hiRequest.getPid());
        paramsMap.put("to_uid", hiRequest.getToUid());
        HttpUtil.post(getUrl(URL_SAY_HI), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                HiResponse response;
                response = JsonParser.parserObject(resp, HiResponse.class);
                listener.sayHiSuccess(response);
            }
        });
    }

    /**
     * onLoadSuccess receives every parsed reply, failed or not, so callers check getErrCode before
     * reading the people list.
     */
    public interface OnLoadPrefecturePeopleListener {
        void onLoadSuccess(PrefecturePeopleResponse response);

        void onError(Exception e);
    }

    public interface SayHiListener {
        void sayHiSuccess(HiResponse response);

        void onError(Exception e);
    }

}
