/*
 * Sends a praise request: the DynamicsPraiseRequest is turned into a map by MapTransformer and
 * passed to the post method of a Retrofit-created DynamicsPraiseApi, yielding an Observable of
 * DynamicsPraiseResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsPraiseApi;
import com.selmetix.component.trends.request.DynamicsPraiseRequest;
import com.selmetix.component.trends.response.DynamicsPraiseResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsPraiseUsecase extends RetrofitUsecase<DynamicsPraiseRequest, DynamicsPraiseResponse> {

    @Inject
    public DynamicsPraiseUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsPraiseResponse> buildUsecaseObservable(DynamicsPraiseRequest params) {
        // The API implementation is rebuilt from mRetrofit for every request.
        return mRetrofit.create(DynamicsPraiseApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
