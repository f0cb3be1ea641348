/*
 * Retrofit GET to /user/count with the map as query parameters, whose reply is parsed as a
 * GetNewActiveResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.GetNewActiveResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetCountNumTaskApi {
    @GET("/user/count")
    Observable<GetNewActiveResponse> get(@QueryMap Map<String, String> map);
}
