/*
 * Retrofit GET to /dynamics/msg/list. Every map entry becomes a query parameter, and the body is
 * emitted as a DynamicNotifycationResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.DynamicNotifycationResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicNotifycationApi {

    @GET("/dynamics/msg/list")
    Observable<DynamicNotifycationResponse> get(@QueryMap Map<String, String> request);
}
