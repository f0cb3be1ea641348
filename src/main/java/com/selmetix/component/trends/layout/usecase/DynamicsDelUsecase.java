/*
 * Sends a delete request: the DynamicsDelRequest is converted by MapTransformer into a map and
 * given to the post method of a DynamicsDelApi built by Retrofit, returning an Observable of
 * DynamicsDelResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsDelApi;
import com.selmetix.component.trends.request.DynamicsDelRequest;
import com.selmetix.component.trends.response.DynamicsDelResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsDelUsecase extends RetrofitUsecase<DynamicsDelRequest, DynamicsDelResponse> {

    @Inject
    public DynamicsDelUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsDelResponse> buildUsecaseObservable(DynamicsDelRequest params) {
        // Creates the API implementation from mRetrofit on each call.
        return mRetrofit.create(DynamicsDelApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
