/*
 * Builds the add-offline-white-list call: buildUsecaseObservable turns the request object into a
 * map with MapTransformer and passes it to the get method of an AddOfflineWhiteListTaskApi proxy
 * made from the Retrofit held by the base class.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.AddOfflineWhiteListRequest;
import com.selmetix.component.settings.response.AddOfflineWhiteListResponse;
import com.selmetix.component.settings.task.api.AddOfflineWhiteListTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AddOfflineWhiteListTaskUsecase extends RetrofitUsecase<AddOfflineWhiteListRequest, AddOfflineWhiteListResponse> {

    @Inject
    public AddOfflineWhiteListTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * A new proxy is created on every call, and the returned Observable sends nothing until it is
     * subscribed.
     */
    @Override
    public Observable<AddOfflineWhiteListResponse> buildUsecaseObservable(AddOfflineWhiteListRequest request) {
        return mRetrofit.create(AddOfflineWhiteListTaskApi.class)
                .get(MapTransformer.transformObject2Map(request));
    }
}
