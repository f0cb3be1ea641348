package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsTopicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicsTopicApi {
    /**
     * Single-topic read; the hot and list variants use separate paths.
     */
    @GET("/dynamics/topic")
    Observable<DynamicsTopicResponse> get(@QueryMap Map<String, String> params);
}
