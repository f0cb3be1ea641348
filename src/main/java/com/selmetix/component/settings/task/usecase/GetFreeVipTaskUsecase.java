/*
 * Builds the free-vip call by passing the MapTransformer map of the request to the get method of a
 * GetFreeVipTaskApi proxy made from the base class's Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.GetFreeVipRequest;
import com.selmetix.component.settings.response.GetFreeVipResponse;
import com.selmetix.component.settings.task.api.GetFreeVipTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetFreeVipTaskUsecase extends RetrofitUsecase<GetFreeVipRequest, GetFreeVipResponse> {

    @Inject
    public GetFreeVipTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Subscribing to the result sends the request; building it does not.
     */
    @Override
    public Observable<GetFreeVipResponse> buildUsecaseObservable(GetFreeVipRequest request) {
        return mRetrofit.create(GetFreeVipTaskApi.class)
                .get(MapTransformer.transformObject2Map(request));
    }
}
