/*
 * Retrofit GET that reads notification settings, sending the map as query parameters and emitting
 * the parsed reply through an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.GetNotificationSettingResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetNotificationSettingTaskApi {
    @GET("/munotice/setting")
    Observable<GetNotificationSettingResponse> get(@QueryMap Map<String, String> map);
}
