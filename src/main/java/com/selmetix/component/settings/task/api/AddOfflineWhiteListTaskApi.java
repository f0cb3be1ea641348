/*
 * Retrofit GET that joins the offline white list, sending the map as query parameters and emitting
 * the parsed reply as an RxJava Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.AddOfflineWhiteListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AddOfflineWhiteListTaskApi {
    @GET("/user/cancel/white_list_join")
    Observable<AddOfflineWhiteListResponse> get(@QueryMap Map<String, String> map);
}
