/*
 * Builds the free-vip-status call by passing the MapTransformer map of the request to the get
 * method of a GetFreeVipStatusTaskApi proxy created from the base class's Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.GetFreeVipStatusRequest;
import com.selmetix.component.settings.response.GetFreeVipStatusResponse;
import com.selmetix.component.settings.task.api.GetFreeVipStatusTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetFreeVipStatusTaskUsecase extends RetrofitUsecase<GetFreeVipStatusRequest, GetFreeVipStatusResponse> {

    @Inject
    public GetFreeVipStatusTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * A new proxy is created per call, and the request runs on subscription.
     */
    @Override
    public Observable<GetFreeVipStatusResponse> buildUsecaseObservable(GetFreeVipStatusRequest request) {
        return mRetrofit.create(GetFreeVipStatusTaskApi.class)
                .get(MapTransformer.transformObject2Map(request));
    }
}
