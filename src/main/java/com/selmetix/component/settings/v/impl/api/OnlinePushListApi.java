/*
 * Declares a Retrofit GET on /user/online/remind/users whose query parameters come from a string
 * map, emitting an OnlinePushListResponse.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.component.settings.response.OnlinePushListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface OnlinePushListApi {

    @GET("/user/online/remind/users")
    Observable<OnlinePushListResponse> get(@QueryMap Map<String, String> queryMap);

}
