/*
 * Turns a FloatControlRequest into an Observable of FloatControlResponse by handing the request,
 * converted with MapTransformer.transformObject2Map, to the get method of a FloatControlTaskApi
 * proxy built from the injected Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.FloatControlRequest;
import com.selmetix.component.home.response.FloatControlResponse;
import com.selmetix.component.home.task.api.FloatControlTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FloatControlTaskUsecase extends RetrofitUsecase<FloatControlRequest, FloatControlResponse> {

    @Inject
    public FloatControlTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<FloatControlResponse> buildUsecaseObservable(FloatControlRequest request) {
        // A new proxy is created from mRetrofit on every call, and nothing is cached in this
        // class.
        return mRetrofit.create(FloatControlTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
