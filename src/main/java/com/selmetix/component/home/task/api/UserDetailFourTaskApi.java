/*
 * A Retrofit interface whose reply type matches that of UserCacheDetailTaskApi.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserDetailResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The details of a user.
 */
public interface UserDetailFourTaskApi {

    /**
     * A GET to a different path, with query parameters taken from the map.
     */
    @GET("/user/detail")
    Observable<UserDetailResponse> get(@QueryMap Map<String, String> params);
}
