/*
 * Retrofit endpoint that issues GET /configs with the map as query parameters and emits a
 * ConfigsResponse.
 */
package com.peltaza.task.api;

import com.peltaza.response.ConfigsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ConfigsTaskApi {
    @GET("/configs")
    Observable<ConfigsResponse> get(@QueryMap Map<String, String> params);
}
