/*
 * Retrofit GET to /dynamics/v2/list that sends the map as query parameters and emits a
 * DynamicHomeResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.DynamicHomeResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicHomeApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host root.
     */
    @GET("/dynamics/v2/list")
    Observable<DynamicHomeResponse> get(@QueryMap Map<String, String> request);
}
