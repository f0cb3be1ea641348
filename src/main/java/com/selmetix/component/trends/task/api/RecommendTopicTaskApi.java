/*
 * Declares the Retrofit GET to /dynamics/topic/recommend, sending the request's fields as query
 * parameters and returning an RxJava Observable.
 */
package com.selmetix.component.trends.task.api;

import com.selmetix.component.trends.response.RecommendTopicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 推荐话题
 */
public interface RecommendTopicTaskApi {
    @GET("/dynamics/topic/recommend")
    Observable<RecommendTopicResponse> get(@QueryMap Map<String, String> params);
}
