/*
 * Retrofit GET to /ubean/num that uses the map as query parameters and emits an UbeanNumResponse
 * on an Observable.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UbeanNumResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UbeanNumTaskApi {
    @GET("/ubean/num")
    Observable<UbeanNumResponse> get(@QueryMap Map<String, String> map);
}
