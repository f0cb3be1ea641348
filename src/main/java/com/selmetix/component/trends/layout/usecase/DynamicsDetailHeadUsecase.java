/*
 * Fetches the detail header: MapTransformer turns the DynamicsDetailHeadRequest into a map, which
 * is passed to the get method of a Retrofit-created DynamicsDetailHeadApi; that call's Observable
 * of DynamicsDetailHeadResponse is returned.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsDetailHeadApi;
import com.selmetix.component.trends.request.DynamicsDetailHeadRequest;
import com.selmetix.component.trends.response.DynamicsDetailHeadResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsDetailHeadUsecase extends RetrofitUsecase<DynamicsDetailHeadRequest, DynamicsDetailHeadResponse> {

    @Inject
    public DynamicsDetailHeadUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsDetailHeadResponse> buildUsecaseObservable(DynamicsDetailHeadRequest params) {
        // mRetrofit builds a new API implementation every time this method is called.
        return mRetrofit.create(DynamicsDetailHeadApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
