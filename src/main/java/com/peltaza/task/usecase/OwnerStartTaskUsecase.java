/*
 * Retrofit-backed usecase that fetches the owner-start data. buildUsecaseObservable flattens the
 * request into a string map, creates the OwnerStartTaskApi proxy from the injected Retrofit, and
 * returns the GET observable.
 */
package com.peltaza.task.usecase;

import com.peltaza.response.OwnerStartResponse;
import com.peltaza.task.api.OwnerStartTaskApi;
import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class OwnerStartTaskUsecase extends RetrofitUsecase<EmptyRequest, OwnerStartResponse> {
    @Inject
    public OwnerStartTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<OwnerStartResponse> buildUsecaseObservable(EmptyRequest requestValues) {
        // The API proxy is created again on every build rather than kept in a field.
        return mRetrofit.create(OwnerStartTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }
}
