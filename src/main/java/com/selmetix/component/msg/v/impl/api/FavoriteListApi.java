/*
 * Declares the Retrofit GET to /live/stars, turning each map entry into a query parameter and
 * emitting a FavoriteListResponse.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.FavoriteListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FavoriteListApi {
    @GET("/live/stars")
    Observable<FavoriteListResponse> get(@QueryMap Map<String, String> maps);
}
