/*
 * Loads hot topics: the DynamicsTopicHotRequest is converted to a map by MapTransformer and passed
 * to the get method of a Retrofit-created DynamicsTopicHotApi, returning an Observable of
 * DynamicsTopicHotResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsTopicHotApi;
import com.selmetix.component.trends.request.DynamicsTopicHotRequest;
import com.selmetix.component.trends.response.DynamicsTopicHotResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsTopicHotUsecase extends RetrofitUsecase<DynamicsTopicHotRequest, DynamicsTopicHotResponse> {

    @Inject
    public DynamicsTopicHotUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsTopicHotResponse> buildUsecaseObservable(DynamicsTopicHotRequest params) {
        // A fresh API implementation is built from mRetrofit each time this runs.
        return mRetrofit.create(DynamicsTopicHotApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
