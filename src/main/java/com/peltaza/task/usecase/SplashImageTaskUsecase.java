/*
 * Retrofit-backed usecase that fetches the splash image. buildUsecaseObservable flattens the
 * request into a string map, creates the SplashImageTaskApi proxy from the injected Retrofit, and
 * returns the GET observable.
 */
package com.peltaza.task.usecase;

import com.peltaza.response.SplashImageResponse;
import com.peltaza.task.api.SplashImageTaskApi;
import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SplashImageTaskUsecase extends RetrofitUsecase<EmptyRequest, SplashImageResponse> {
    @Inject
    public SplashImageTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SplashImageResponse> buildUsecaseObservable(EmptyRequest emptyRequest) {
        // The API proxy is created again on every build rather than kept in a field.
        return mRetrofit.create(SplashImageTaskApi.class).get(MapTransformer.transformObject2Map(emptyRequest));
    }
}
