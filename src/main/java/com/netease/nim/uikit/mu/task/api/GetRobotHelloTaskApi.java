/*
 * Retrofit interface that sends the map as query parameters in a GET to /robot/isFirst, emitting a
 * GetRobotHelloResponse.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.GetRobotHelloResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetRobotHelloTaskApi {
    @GET("/robot/isFirst")
    Observable<GetRobotHelloResponse> get(@QueryMap Map<String, String> map);

}
