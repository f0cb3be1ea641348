/*
 * Turns a BlackRequest into a POST made through Retrofit and returns the reply as an rx Observable
 * of BlackResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.BlackRequest;
import com.netease.nim.uikit.mu.response.BlackResponse;
import com.netease.nim.uikit.mu.task.api.BlackTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BlackTaskUsecase extends RetrofitUsecase<BlackRequest, BlackResponse> {

    @Inject
    public BlackTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BlackResponse> buildUsecaseObservable(BlackRequest request) {
        // MapTransformer.transformObject2Map flattens the request for BlackTaskApi.post, and a
        // fresh API proxy is created on each build instead of being stored.
        return mRetrofit.create(BlackTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
