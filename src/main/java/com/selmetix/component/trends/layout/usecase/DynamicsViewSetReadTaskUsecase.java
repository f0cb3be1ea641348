/*
 * Turns a DynamicsViewSetReadRequest into a map and hands it to the post method of a
 * Retrofit-built API client, returning the response as an Observable.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsViewSetReadTaskApi;
import com.selmetix.component.trends.request.DynamicsViewSetReadRequest;
import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * des:生活圈已读上报
 */
public class DynamicsViewSetReadTaskUsecase extends RetrofitUsecase<DynamicsViewSetReadRequest,DynamicsViewSetReadResponse>{

    @Inject
    public DynamicsViewSetReadTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * mRetrofit comes from the superclass constructor, and the Observable is handed back without
     * being subscribed here.
     */
    @Override
    public Observable<DynamicsViewSetReadResponse> buildUsecaseObservable(DynamicsViewSetReadRequest request) {
        return mRetrofit.create(DynamicsViewSetReadTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
