/*
 * Retrofit GET for the member receive status, passing the map as query parameters and emitting the
 * parsed reply as an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.GetFreeVipStatusResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetFreeVipStatusTaskApi {
    @GET("/user/cancel/member_receive_status")
    Observable<GetFreeVipStatusResponse> get(@QueryMap Map<String, String> map);
}
