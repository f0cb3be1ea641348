/*
 * Fetches DynamicsResponse for a DynamicsRequest through Retrofit, turning the request into a map
 * and handing it to the DynamicsApi get call.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicsRequest;
import com.selmetix.component.trends.response.DynamicsResponse;
import com.selmetix.component.trends.v.impl.api.DynamicsApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsUsecase extends RetrofitUsecase<DynamicsRequest, DynamicsResponse>{
    @Inject
    public DynamicsUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * mRetrofit belongs to RetrofitUsecase; create builds a DynamicsApi implementation on each
     * call, and get receives the map that MapTransformer.transformObject2Map returns for the
     * request.
     */
    @Override
    public Observable<DynamicsResponse> buildUsecaseObservable(DynamicsRequest request) {
        return mRetrofit.create(DynamicsApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
