/*
 * Turns an EnterLiveRequest into a call on EnterLiveTaskApi using the injected Retrofit instance,
 * returning an Observable of EnterLiveResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.EnterLiveRequest;
import com.selmetix.base.response.EnterLiveResponse;
import com.selmetix.base.task.api.EnterLiveTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class EnterLiveTaskUsecase extends RetrofitUsecase<EnterLiveRequest, EnterLiveResponse> {

    @Inject
    public EnterLiveTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EnterLiveResponse> buildUsecaseObservable(final EnterLiveRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(EnterLiveTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
