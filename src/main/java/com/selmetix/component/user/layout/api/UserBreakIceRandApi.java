/*
 * Retrofit GET of /user/break_ice/rand with the map entries as query parameters, emitting a
 * UserBreakIceRandResponse Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.UserBreakIceRandResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserBreakIceRandApi {
    @GET("/user/break_ice/rand")
    Observable<UserBreakIceRandResponse> get(@QueryMap Map<String, String> params);
}
