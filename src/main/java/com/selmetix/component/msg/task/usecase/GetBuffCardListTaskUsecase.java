/*
 * Fetches data through GetBuffCardListTaskApi. The injected Retrofit creates the API proxy, and
 * the request object is converted with MapTransformer before it goes to get.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GetBuffCardListRequest;
import com.selmetix.component.msg.response.GetBuffCardListResponse;
import com.selmetix.component.msg.task.api.GetBuffCardListTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetBuffCardListTaskUsecase extends RetrofitUsecase<GetBuffCardListRequest,GetBuffCardListResponse> {
    @Inject
    public GetBuffCardListTaskUsecase(Retrofit retrofit) {
        // Hands the injected Retrofit to RetrofitUsecase, from which mRetrofit is inherited.
        super(retrofit);
    }

    @Override
    public Observable<GetBuffCardListResponse> buildUsecaseObservable(GetBuffCardListRequest getBuffCardListRequest) {
        // Each build creates its own proxy and returns the proxy's Observable as-is, with no
        // mapping or error handling added here.
        return mRetrofit.create(GetBuffCardListTaskApi.class).get(MapTransformer.transformObject2Map(getBuffCardListRequest));
    }
}
