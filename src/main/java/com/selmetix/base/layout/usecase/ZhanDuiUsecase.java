/*
 * Turns a request object into a Retrofit POST whose observable the RetrofitUsecase base runs; the
 * Retrofit instance arrives through the injected constructor.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.ZhanDuiApi;
import com.selmetix.base.request.ZhanDuiRequest;
import com.selmetix.base.response.ZhanDuiResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ZhanDuiUsecase extends RetrofitUsecase<ZhanDuiRequest, ZhanDuiResponse> {

    @Inject
    public ZhanDuiUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ZhanDuiResponse> buildUsecaseObservable(ZhanDuiRequest param) {
        // A new API proxy is built from the inherited mRetrofit on every call, and the request's
        // fields go through MapTransformer to form the posted map.
        ZhanDuiApi api = mRetrofit.create(ZhanDuiApi.class);
        return api.post(MapTransformer.transformObject2Map(param));
    }
}
