/*
 * Turns a DynamicsAddRequest into a network call that yields DynamicsAddResponse values, with
 * Dagger supplying the Retrofit instance through the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsAddApi;
import com.selmetix.component.trends.request.DynamicsAddRequest;
import com.selmetix.component.trends.response.DynamicsAddResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsAddUsecase extends RetrofitUsecase<DynamicsAddRequest,DynamicsAddResponse> {

    @Inject
    public DynamicsAddUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsAddResponse> buildUsecaseObservable(DynamicsAddRequest dynamics_add_request) {
        // Every build creates a fresh DynamicsAddApi implementation from Retrofit, flattens the
        // request into a map with MapTransformer, and passes that map to the post method.
        return mRetrofit.create(DynamicsAddApi.class).post(MapTransformer.transformObject2Map(dynamics_add_request));
    }

}
