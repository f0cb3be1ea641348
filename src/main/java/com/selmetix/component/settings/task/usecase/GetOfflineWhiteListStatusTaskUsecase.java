/*
 * Builds the offline-white-list-status call: MapTransformer converts the request to a map, which
 * goes to the get method of a GetOfflineWhiteListStatusTaskApi proxy made from the base class's
 * Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.GetOfflineWhiteListStatusRequest;
import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse;
import com.selmetix.component.settings.task.api.GetOfflineWhiteListStatusTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetOfflineWhiteListStatusTaskUsecase extends RetrofitUsecase<GetOfflineWhiteListStatusRequest, GetOfflineWhiteListStatusResponse> {

    /**
     * The injected Retrofit is handed to RetrofitUsecase, whose mRetrofit the observable builder
     * reads.
     */
    @Inject
    public GetOfflineWhiteListStatusTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Returns a cold Observable, so the request runs only on subscription.
     */
    @Override
    public Observable<GetOfflineWhiteListStatusResponse> buildUsecaseObservable(GetOfflineWhiteListStatusRequest request) {
        return mRetrofit
                .create(GetOfflineWhiteListStatusTaskApi.class)
                .get(MapTransformer.transformObject2Map(request));
    }
}
