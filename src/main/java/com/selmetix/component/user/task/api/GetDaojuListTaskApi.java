/*
 * Retrofit GET to /user/package/prop that turns each map entry into a query parameter and emits a
 * GetDaojuListResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.GetDaojuListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetDaojuListTaskApi {
    @GET("/user/package/prop")
    Observable<GetDaojuListResponse> get(@QueryMap Map<String, String> map);
}
