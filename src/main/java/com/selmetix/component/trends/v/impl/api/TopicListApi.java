/*
 * Retrofit GET for the topic list, with map entries sent as query parameters.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.TopicListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TopicListApi {

    @GET("/dynamics/topic/ls")
    Observable<TopicListResponse> get(@QueryMap Map<String,String> map);

}
