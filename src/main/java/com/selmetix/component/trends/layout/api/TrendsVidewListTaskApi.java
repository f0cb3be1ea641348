package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.TrendsVidewListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取动态列表
 */
public interface TrendsVidewListTaskApi {
    /**
     * Post list read; every filter value must be a String entry in the query map.
     */
    @GET("/dynamics/list")
    Observable<TrendsVidewListResponse> get(@QueryMap Map<String, String> params);
}
