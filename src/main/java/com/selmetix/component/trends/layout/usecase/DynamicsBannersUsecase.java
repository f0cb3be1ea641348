/*
 * Turns a DynamicsBannersRequest into a network call that yields DynamicsBannersResponse values,
 * using the Retrofit instance that Dagger passes to the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsBannersApi;
import com.selmetix.component.trends.request.DynamicsBannersRequest;
import com.selmetix.component.trends.response.DynamicsBannersResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsBannersUsecase extends RetrofitUsecase<DynamicsBannersRequest,DynamicsBannersResponse> {

    @Inject
    public DynamicsBannersUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsBannersResponse> buildUsecaseObservable(DynamicsBannersRequest view_banner_request) {
        // Each build creates a new DynamicsBannersApi implementation from Retrofit. It converts
        // the request to a map with MapTransformer and hands that map to the api's get method.
        return mRetrofit.create(DynamicsBannersApi.class).get(MapTransformer.transformObject2Map(view_banner_request));
    }

}
