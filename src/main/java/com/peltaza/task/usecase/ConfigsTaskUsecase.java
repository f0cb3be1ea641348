/*
 * Retrofit-backed usecase that fetches configs. buildUsecaseObservable flattens the request into a
 * string map, creates the ConfigsTaskApi proxy from the injected Retrofit, and returns the GET
 * observable.
 */
package com.peltaza.task.usecase;

import com.peltaza.response.ConfigsResponse;
import com.peltaza.task.api.ConfigsTaskApi;
import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ConfigsTaskUsecase extends RetrofitUsecase<EmptyRequest, ConfigsResponse> {
    @Inject
    public ConfigsTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ConfigsResponse> buildUsecaseObservable(EmptyRequest requestValues) {
        // The API proxy is created again on every build rather than kept in a field.
        return mRetrofit.create(ConfigsTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }
}
