/*
 * Turns a DynamicsAnonymousRequest into a network call that yields DynamicsAnonymousResponse
 * values. The Retrofit instance comes from Dagger through the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsAnonymousApi;
import com.selmetix.component.trends.request.DynamicsAnonymousRequest;
import com.selmetix.component.trends.response.DynamicsAnonymousResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsAnonymousUsecase extends RetrofitUsecase<DynamicsAnonymousRequest,DynamicsAnonymousResponse> {

    @Inject
    public DynamicsAnonymousUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsAnonymousResponse> buildUsecaseObservable(DynamicsAnonymousRequest view_anonymous_request) {
        // Unlike the add usecase, this one calls the api's get method. A new DynamicsAnonymousApi
        // implementation is created on each build, and the request is flattened into a map by
        // MapTransformer first.
        return mRetrofit.create(DynamicsAnonymousApi.class).get(MapTransformer.transformObject2Map(view_anonymous_request));
    }

}
