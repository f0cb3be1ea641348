/*
 * Retrofit GET on /dynamics/list with its query taken from a map; it shares that path with the
 * video list and Pk calls.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.TaDynamicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TaDynamicApi {
    @GET("/dynamics/list")
    Observable<TaDynamicResponse> get(@QueryMap Map<String, String> options);
}
