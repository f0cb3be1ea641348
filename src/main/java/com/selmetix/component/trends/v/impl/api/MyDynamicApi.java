/*
 * Declares one Retrofit GET on /dynamics/owners whose query string is built from a string map,
 * returning an RxJava Observable of the response.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.MyDynamicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MyDynamicApi {
    @GET("/dynamics/owners")
    Observable<MyDynamicResponse> get(@QueryMap Map<String, String> options);
}
