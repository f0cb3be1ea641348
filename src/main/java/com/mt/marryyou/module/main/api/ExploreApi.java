/*
 * Fetches the prefecture list from /user/prefecture_list and parses it into an ExploreResponse. It
 * offers two routes: a listener callback, or an RxJava Observable that emits the parsed object.
 * Both routes add the common parameters before posting. The class is a lazily created singleton
 * reached through getInstance.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.request.ExploreRequest;
import com.mt.marryyou.module.main.response.ExploreResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 探索
 */

public class ExploreApi extends MYApi {
    private static final String TAG = "ExploreApi";
    private static final String URL_PREFECTURES = "/user/prefecture_list";

    public interface OnLoadPrefecturesListener {
        void onError(Exception e);

        void onLoadSuccess(ExploreResponse exploreResponse);
    }

    /**
     * The parameter map comes from getParamsMap plus the common parameters. Transport failures go
     * to onError, and any received body is parsed here and passed to onLoadSuccess.
     */
    public void loadPrefectures(ExploreRequest exploreRequest, final OnLoadPrefecturesListener listener){
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_PREFECTURES), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                ExploreResponse prefecturesResponse = JsonParser.parserObject(response, ExploreResponse.class);
                listener.onLoadSuccess(prefecturesResponse);
            }
        });
    }


    private ExploreApi(){}

    /**
     * Holder idiom: the instance is built when LazyHolder is first loaded, on the first
     * getInstance call, and JVM class initialization makes that happen once even across threads.
     */
    private static class LazyHolder{
        private static ExploreApi instance = new ExploreApi();
    }

    public static ExploreApi getInstance(){
        return LazyHolder.instance;
    }



    /**
     * This is a cold Observable: nothing is sent until subscription, and each subscription posts
     * again with the same caller map. The request is issued from inside call, so subscribeOn
     * decides the thread it is issued on.
     */
    public Observable<BaseResponse> loadPrefectures(final Map<String, String> paramMap){
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber) {
                // addCommonParams is static here and receives the caller's map, so that map is
                // what gets posted.
                ExploreApi.addCommonParams(paramMap);

                HttpUtil.postSync(getUrl(URL_PREFECTURES), paramMap, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        ExploreResponse prefecturesResponse = JsonParser.parserObject(response, ExploreResponse.class);
                        // A success emits exactly one onNext followed by onCompleted, while a
                        // failure produces only onError.
                        subscriber.onNext(prefecturesResponse);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }
}
