/*
 * Retrofit GET that reads the state of a friend request.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.FriendStatusResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The state of a friend request.
 */
public interface FriendStatusTaskApi {

    /**
     * The path is /user_info rather than a friend path, and map entries become query parameters.
     */
    @GET("/user_info")
    Observable<FriendStatusResponse> get(@QueryMap Map<String, String> params);
}
