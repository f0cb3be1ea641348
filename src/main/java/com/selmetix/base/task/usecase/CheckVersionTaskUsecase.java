/*
 * Turns a CheckVersionRequest into a call on CheckVersionTaskApi using the injected Retrofit
 * instance, returning an Observable of CheckVersionResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.CheckVersionRequest;
import com.selmetix.base.response.CheckVersionResponse;
import com.selmetix.base.task.api.CheckVersionTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CheckVersionTaskUsecase extends RetrofitUsecase<CheckVersionRequest, CheckVersionResponse> {

    @Inject
    public CheckVersionTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<CheckVersionResponse> buildUsecaseObservable(final CheckVersionRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(CheckVersionTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
