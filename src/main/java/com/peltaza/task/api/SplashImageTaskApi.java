/*
 * Retrofit endpoint that issues GET /open_screen with the map as query parameters and emits a
 * SplashImageResponse.
 */
package com.peltaza.task.api;

import com.peltaza.response.SplashImageResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SplashImageTaskApi {
    @GET("/open_screen")
    Observable<SplashImageResponse> get(@QueryMap Map<String , String> params);
}
