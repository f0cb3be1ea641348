/*
 * Retrofit GET on /dynamics/list with its query taken from a map; the Pk and Ta dynamic interfaces
 * use the same path with other response types.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.NewTrendsVideoListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewTrendsVideoListApi {
    @GET("/dynamics/list")
    Observable<NewTrendsVideoListResponse> get(@QueryMap Map<String, String> options);
}
