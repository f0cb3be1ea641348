/*
 * Retrofit GET to /authenticity/centre, where the map supplies the query parameters and the reply
 * arrives as a TruenessResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.TruenessResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TruenessTaskApi {
    @GET("/authenticity/centre")
    Observable<TruenessResponse> get(@QueryMap Map<String, String> map);
}
