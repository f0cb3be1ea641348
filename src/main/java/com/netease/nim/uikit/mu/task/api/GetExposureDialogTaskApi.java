/*
 * Retrofit interface that sends the map as URL query parameters in a GET to /user/is_empower,
 * emitting a GetExposureDialogResponse.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.GetExposureDialogResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetExposureDialogTaskApi {
    @GET("/user/is_empower")
    Observable<GetExposureDialogResponse> get(@QueryMap Map<String, String> map);

}
