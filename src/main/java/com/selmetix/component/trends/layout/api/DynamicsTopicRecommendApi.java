package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsTopicRecommendResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态话题列表
 */
public interface DynamicsTopicRecommendApi {
    /**
     * Despite the name, this fetches /dynamics/topic_list rather than a recommend path.
     */
    @GET("/dynamics/topic_list")
    Observable<DynamicsTopicRecommendResponse> get(@QueryMap Map<String, String> params);
}
