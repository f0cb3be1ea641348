/*
 * Retrofit declaration of the GET topic-dynamics endpoint; each entry of the passed map is sent as
 * a query parameter.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.TopicDynamicListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TopicDynamicListApi {

    @GET("/dynamics/topic/dynamics")
    Observable<TopicDynamicListResponse> get(@QueryMap Map<String, String> map);

}
