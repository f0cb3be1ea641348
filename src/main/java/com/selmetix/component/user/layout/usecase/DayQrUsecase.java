/*
 * Turns a DayQrRequest into a map and sends it through the get method of DayQrApi, returning the
 * reply as an Observable of DayQrResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.DayQrApi;
import com.selmetix.component.user.request.DayQrRequest;
import com.selmetix.component.user.response.DayQrResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DayQrUsecase extends RetrofitUsecase<DayQrRequest, DayQrResponse> {

    @Inject
    public DayQrUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DayQrResponse> buildUsecaseObservable(DayQrRequest request) {
        // The api proxy comes from the inherited mRetrofit and is built anew each time.
        return mRetrofit.create(DayQrApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
