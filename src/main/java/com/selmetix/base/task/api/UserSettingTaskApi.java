/*
 * Retrofit GET to /user/setting, sending each map entry as a query parameter and emitting a
 * UserSettingResponse Observable.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserSettingResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserSettingTaskApi {

    @GET("/user/setting")
    Observable<UserSettingResponse> get(@QueryMap Map<String, String> field);

}
