/*
 * Turns a BannerEventRequest into a call on BannerEventTaskApi using the injected Retrofit
 * instance, returning an Observable of BannerEventResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.BannerEventRequest;
import com.selmetix.base.response.BannerEventResponse;
import com.selmetix.base.task.api.BannerEventTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BannerEventTaskUsecase extends RetrofitUsecase<BannerEventRequest, BannerEventResponse> {

    @Inject
    public BannerEventTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BannerEventResponse> buildUsecaseObservable(final BannerEventRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(BannerEventTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
