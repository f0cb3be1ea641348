/*
 * Converts a RequsetTopCountRequest, which carries one int d_id, into a map and posts it through a
 * RequsetTopCountApi client made from the injected Retrofit.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.RequsetTopCountApi;
import com.selmetix.component.trends.request.RequsetTopCountRequest;
import com.selmetix.component.trends.response.RequsetTopCountResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * des:置顶业务
 */
public class RequsetTopCountUsecase extends RetrofitUsecase<RequsetTopCountRequest,RequsetTopCountResponse>{

    @Inject
    public RequsetTopCountUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Builds the client from mRetrofit on each call and returns the post Observable without
     * subscribing.
     */
    @Override
    public Observable<RequsetTopCountResponse> buildUsecaseObservable(RequsetTopCountRequest request) {
        return mRetrofit.create(RequsetTopCountApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
