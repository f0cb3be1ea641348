/*
 * Retrofit GET that reads the offline white list status, sending the map as query parameters; the
 * parsed reply comes back as an RxJava Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetOfflineWhiteListStatusTaskApi {
    @GET("/user/cancel/white_list_status")
    Observable<GetOfflineWhiteListStatusResponse> get(@QueryMap Map<String, String> map);
}
