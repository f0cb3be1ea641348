/*
 * Retrofit interface that GETs /day/pic with the map sent as query parameters, and yields a
 * DayPicResponse Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.DayPicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DayPicApi {
    @GET("/day/pic")
    Observable<DayPicResponse> get(@QueryMap Map<String, String> params);
}
