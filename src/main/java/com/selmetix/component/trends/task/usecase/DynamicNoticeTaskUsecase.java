/*
 * Turns a DynamicNoticeRequest into a GET /dynamics/notice call. buildUsecaseObservable flattens
 * the request's fields into a string map with MapTransformer and sends that map as query
 * parameters.
 */
package com.selmetix.component.trends.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicNoticeRequest;
import com.selmetix.component.trends.response.DynamicNoticeResponse;
import com.selmetix.component.trends.task.api.DynamicNoticeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicNoticeTaskUsecase extends RetrofitUsecase<DynamicNoticeRequest, DynamicNoticeResponse> {

    @Inject
    public DynamicNoticeTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicNoticeResponse> buildUsecaseObservable(DynamicNoticeRequest request) {
        // A Retrofit proxy for the api interface is created on each build, using the injected
        // Retrofit held in mRetrofit.
        return mRetrofit.create(DynamicNoticeTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
