/*
 * Declares the Retrofit GET to /live/fans whose query string is built from the given map, returned
 * as an Observable of FanListResponse.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.FanListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FanListApi {
    @GET("/live/fans")
    Observable<FanListResponse> get(@QueryMap Map<String, String> maps);
}
