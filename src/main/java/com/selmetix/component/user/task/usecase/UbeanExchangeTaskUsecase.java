/*
 * Posts a UbeanExchangeRequest through Retrofit and emits a UbeanExchangeResponse. The constructor
 * passes the injected Retrofit to RetrofitUsecase, and each build converts the request to a map
 * and hands it to UbeanExchangeTaskApi.post.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UbeanExchangeRequest;
import com.selmetix.component.user.response.UbeanExchangeResponse;
import com.selmetix.component.user.task.api.UbeanExchangeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UbeanExchangeTaskUsecase extends RetrofitUsecase<UbeanExchangeRequest,UbeanExchangeResponse> {

    @Inject
    public UbeanExchangeTaskUsecase(Retrofit retrofit){
       super(retrofit);
    }

    @Override
    public Observable<UbeanExchangeResponse> buildUsecaseObservable(UbeanExchangeRequest ubeanExchangeRequest) {
        // The request object itself never reaches the api; only the map that MapTransformer makes
        // from it does, and the proxy is rebuilt on each call.
        return  mRetrofit.create(UbeanExchangeTaskApi.class).post(MapTransformer.transformObject2Map(ubeanExchangeRequest));
    }
}
