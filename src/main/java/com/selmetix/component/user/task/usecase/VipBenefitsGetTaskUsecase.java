/*
 * Sends a VipBenefitsGetRequest, flattened into a map with MapTransformer, to
 * VipBenefitsGetTaskApi.post, giving an Observable of VipBenefitsGetResponse.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.VipBenefitsGetRequest;
import com.selmetix.component.user.response.VipBenefitsGetResponse;
import com.selmetix.component.user.task.api.VipBenefitsGetTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * vip特权任务
 */
public class VipBenefitsGetTaskUsecase extends RetrofitUsecase<VipBenefitsGetRequest, VipBenefitsGetResponse> {

    @Inject
    public VipBenefitsGetTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<VipBenefitsGetResponse> buildUsecaseObservable(VipBenefitsGetRequest request) {
        // Unlike VipBenefitsTaskUsecase, this calls the API's post method, and the proxy is
        // recreated from the inherited Retrofit each time.
        return mRetrofit.create(VipBenefitsGetTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
