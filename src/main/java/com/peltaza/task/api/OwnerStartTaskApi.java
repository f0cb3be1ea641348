/*
 * Retrofit endpoint that issues GET /user/owner_start with the map as query parameters and emits
 * an OwnerStartResponse.
 */
package com.peltaza.task.api;

import com.peltaza.response.OwnerStartResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface OwnerStartTaskApi {
    @GET("/user/owner_start")
    Observable<OwnerStartResponse> get(@QueryMap Map<String,String > params);
}
