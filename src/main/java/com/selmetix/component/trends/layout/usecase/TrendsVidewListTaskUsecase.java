/*
 * Turns a TrendsVidewListRequest into a map and sends it through the get method of a
 * TrendsVidewListTaskApi client built by Retrofit, yielding an Observable response.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.TrendsVidewListTaskApi;
import com.selmetix.component.trends.request.TrendsVidewListRequest;
import com.selmetix.component.trends.response.TrendsVidewListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * des:动态上报
 */
public class TrendsVidewListTaskUsecase extends RetrofitUsecase<TrendsVidewListRequest,TrendsVidewListResponse>{

    @Inject
    public TrendsVidewListTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * mRetrofit is set by the superclass constructor; a new client is made from it on every call.
     */
    @Override
    public Observable<TrendsVidewListResponse> buildUsecaseObservable(TrendsVidewListRequest request) {
        return mRetrofit.create(TrendsVidewListTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
