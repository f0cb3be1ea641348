/*
 * Turns a RecommendTopicRequest into a GET /dynamics/topic/recommend call. buildUsecaseObservable
 * flattens the request's fields into a string map with MapTransformer and sends that map as query
 * parameters.
 */
package com.selmetix.component.trends.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.RecommendTopicRequest;
import com.selmetix.component.trends.response.RecommendTopicResponse;
import com.selmetix.component.trends.task.api.RecommendTopicTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class RecommendTopicTaskUsecase extends RetrofitUsecase<RecommendTopicRequest, RecommendTopicResponse> {

    @Inject
    public RecommendTopicTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<RecommendTopicResponse> buildUsecaseObservable(RecommendTopicRequest request) {
        // A Retrofit proxy for the api interface is created on each build, using the injected
        // Retrofit held in mRetrofit.
        return mRetrofit.create(RecommendTopicTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
