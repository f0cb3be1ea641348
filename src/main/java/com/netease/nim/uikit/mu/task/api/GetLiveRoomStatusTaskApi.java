/*
 * Retrofit interface that sends the map as query parameters in a GET to /live/room/status,
 * emitting a GetLiveRoomStatusResponse Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetLiveRoomStatusTaskApi {

    @GET("/live/room/status")
    Observable<GetLiveRoomStatusResponse> get(@QueryMap Map<String, String> map);
}
