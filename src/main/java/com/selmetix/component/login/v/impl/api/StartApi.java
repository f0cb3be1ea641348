/*
 * Retrofit declaration of a GET to /user_city whose query string is built from the given map and
 * returned as an RxJava Observable.
 */
package com.selmetix.component.login.v.impl.api;

import com.selmetix.component.login.response.StartUserResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface StartApi {
    @GET("/user_city")
    Observable<StartUserResponse> get(@QueryMap Map<String, String> params);
}
