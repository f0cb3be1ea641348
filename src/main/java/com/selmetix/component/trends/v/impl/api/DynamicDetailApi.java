/*
 * Retrofit GET to /dynamics/detail_list. The map becomes the query string and the body is parsed
 * into a DynamicDetailResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.DynamicDetailResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicDetailApi {

    @GET("/dynamics/detail_list")
    Observable<DynamicDetailResponse> get(@QueryMap Map<String, String> request);
}
