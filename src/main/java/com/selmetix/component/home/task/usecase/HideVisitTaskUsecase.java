/*
 * Sends an EmptyRequest, converted with MapTransformer.transformObject2Map, to the post method of
 * a HideVisitTaskApi proxy made from the injected Retrofit, and returns the resulting Observable
 * of EmptyResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.task.api.HideVisitTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class HideVisitTaskUsecase extends RetrofitUsecase<EmptyRequest, EmptyResponse> {

    @Inject
    public HideVisitTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(EmptyRequest request) {
        // The API proxy is rebuilt from mRetrofit each time this runs, and this class declares no
        // fields of its own.
        return mRetrofit.create(HideVisitTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
