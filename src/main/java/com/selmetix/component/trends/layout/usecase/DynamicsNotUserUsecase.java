/*
 * Sends a request about a user: the DynamicsNotUserRequest is mapped by MapTransformer and posted
 * through the post method of a Retrofit-built DynamicsNotUserApi, returning an Observable of
 * DynamicsNotUserResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsNotUserApi;
import com.selmetix.component.trends.request.DynamicsNotUserRequest;
import com.selmetix.component.trends.response.DynamicsNotUserResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsNotUserUsecase extends RetrofitUsecase<DynamicsNotUserRequest, DynamicsNotUserResponse> {

    @Inject
    public DynamicsNotUserUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsNotUserResponse> buildUsecaseObservable(DynamicsNotUserRequest params) {
        // A new API implementation is created from mRetrofit on each invocation.
        return mRetrofit.create(DynamicsNotUserApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
