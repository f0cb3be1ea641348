/*
 * Loads recommended topics: the DynamicsTopicRecommendRequest is flattened into a map by
 * MapTransformer and passed to the get method of a Retrofit-created DynamicsTopicRecommendApi,
 * returning an Observable of DynamicsTopicRecommendResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsTopicRecommendApi;
import com.selmetix.component.trends.request.DynamicsTopicRecommendRequest;
import com.selmetix.component.trends.response.DynamicsTopicRecommendResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsTopicRecommendUsecase extends RetrofitUsecase<DynamicsTopicRecommendRequest, DynamicsTopicRecommendResponse> {

    @Inject
    public DynamicsTopicRecommendUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsTopicRecommendResponse> buildUsecaseObservable(DynamicsTopicRecommendRequest params) {
        // A new API implementation is built from mRetrofit for every request.
        return mRetrofit.create(DynamicsTopicRecommendApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
