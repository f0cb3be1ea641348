/*
 * Retrofit interface that sends the map as query parameters in a GET to /user/info/progress,
 * emitting a GetInfoProgressResponse Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetInfoProgressTaskApi {

    @GET("/user/info/progress")
    Observable<GetInfoProgressResponse> get(@QueryMap Map<String, String> map);
}
