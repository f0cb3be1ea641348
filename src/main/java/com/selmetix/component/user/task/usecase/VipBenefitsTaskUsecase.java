/*
 * Sends a VipBenefitsRequest, flattened to a map by MapTransformer, through VipBenefitsTaskApi and
 * returns an Observable of VipBenefitsResponse for the caller to subscribe to.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.VipBenefitsRequest;
import com.selmetix.component.user.response.VipBenefitsResponse;
import com.selmetix.component.user.task.api.VipBenefitsTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * vip特权任务
 */
public class VipBenefitsTaskUsecase extends RetrofitUsecase<VipBenefitsRequest, VipBenefitsResponse> {

    @Inject
    public VipBenefitsTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<VipBenefitsResponse> buildUsecaseObservable(VipBenefitsRequest request) {
        // This routes through the API's get method, whereas VipBenefitsGetTaskUsecase uses post.
        return mRetrofit.create(VipBenefitsTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
