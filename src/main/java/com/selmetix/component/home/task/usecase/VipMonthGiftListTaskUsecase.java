/*
 * Builds one network call: the VipMonthGiftListRequest is flattened by MapTransformer and passed
 * to the get method of a Retrofit proxy of VipMonthGiftListTaskApi, yielding an Observable of
 * VipMonthGiftListResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.VipMonthGiftListRequest;
import com.selmetix.component.home.response.VipMonthGiftListResponse;
import com.selmetix.component.home.task.api.VipMonthGiftListTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取月卡礼包
 */
public class VipMonthGiftListTaskUsecase extends RetrofitUsecase<VipMonthGiftListRequest, VipMonthGiftListResponse> {
    @Inject
    public VipMonthGiftListTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<VipMonthGiftListResponse> buildUsecaseObservable(VipMonthGiftListRequest request) {
        // This calls the API's get method, whereas the other use cases in this package call post.
        return mRetrofit.create(VipMonthGiftListTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
