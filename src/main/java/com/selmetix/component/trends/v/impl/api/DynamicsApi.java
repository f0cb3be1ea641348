/*
 * Retrofit GET to /prefecture, with the map sent as query parameters and the body parsed into a
 * DynamicsResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.DynamicsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicsApi {

    @GET("/prefecture")
    Observable<DynamicsResponse> get(@QueryMap Map<String, String> map);
}
