package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsTopicHotResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicsTopicHotApi {
    /**
     * Read-only GET; every filter travels as a query parameter from the map.
     */
    @GET("/dynamics/topic_hot")
    Observable<DynamicsTopicHotResponse> get(@QueryMap Map<String, String> params);
}
