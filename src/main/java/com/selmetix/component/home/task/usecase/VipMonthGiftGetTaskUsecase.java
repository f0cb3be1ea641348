/*
 * Sends a VipMonthGiftGetRequest, flattened to a map by MapTransformer, through the post method of
 * a Retrofit proxy of VipMonthGiftGetTaskApi. The observable result is typed as the shared
 * EmptyResponse rather than a dedicated response class.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.VipMonthGiftGetRequest;
import com.selmetix.component.home.task.api.VipMonthGiftGetTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 领取月卡礼包
 */
public class VipMonthGiftGetTaskUsecase extends RetrofitUsecase<VipMonthGiftGetRequest, EmptyResponse> {

    @Inject
    public VipMonthGiftGetTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(VipMonthGiftGetRequest request) {
        // Each build creates a new proxy from mRetrofit and a new map from the request.
        return mRetrofit.create(VipMonthGiftGetTaskApi.class).post(MapTransformer.transformObject2Map(request));

    }
}
