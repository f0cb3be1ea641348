/*
 * Sends a PrefectureLookedRequest, converted with MapTransformer.transformObject2Map, to the post
 * method of a PrefectureLookedTaskApi proxy built from the injected Retrofit, and returns the
 * Observable of PrefectureLookedResponse that the call yields.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PrefectureLookedRequest;
import com.selmetix.component.home.response.PrefectureLookedResponse;
import com.selmetix.component.home.task.api.PrefectureLookedTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PrefectureLookedTaskUsecase extends RetrofitUsecase<PrefectureLookedRequest, PrefectureLookedResponse> {

    @Inject
    public PrefectureLookedTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * A new proxy is created from mRetrofit on each call, so no API object is kept between
     * requests.
     */
    @Override
    public Observable<PrefectureLookedResponse> buildUsecaseObservable(PrefectureLookedRequest request) {
        return mRetrofit.create(PrefectureLookedTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
