/*
 * Retrofit GET on /dynamics/list whose query comes from a map; the path is the same as the video
 * list and Ta calls.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.PkDynamicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PkDynamicApi {
    @GET("/dynamics/list")
    Observable<PkDynamicResponse> get(@QueryMap Map<String, String> options);
}
