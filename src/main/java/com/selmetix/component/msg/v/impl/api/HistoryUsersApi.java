/*
 * Declares the Retrofit GET call for /user/talk/users, built from a query map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.HistoryUsersResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HistoryUsersApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL.
     */
    @GET("/user/talk/users")
    Observable<HistoryUsersResponse> get(@QueryMap Map<String, String> request);
}
