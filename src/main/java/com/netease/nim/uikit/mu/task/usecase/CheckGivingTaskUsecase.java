/*
 * Turns a CheckGivingRequest into a POST made through Retrofit and returns the reply as an rx
 * Observable of CheckGivingResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.CheckGivingRequest;
import com.netease.nim.uikit.mu.response.CheckGivingResponse;
import com.netease.nim.uikit.mu.task.api.CheckGivingTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CheckGivingTaskUsecase extends RetrofitUsecase<CheckGivingRequest, CheckGivingResponse> {

    @Inject
    public CheckGivingTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<CheckGivingResponse> buildUsecaseObservable(CheckGivingRequest request) {
        // MapTransformer.transformObject2Map converts the request for CheckGivingTaskApi.post, and
        // a new API proxy is created on each build instead of being held in a field.
        return mRetrofit.create(CheckGivingTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
