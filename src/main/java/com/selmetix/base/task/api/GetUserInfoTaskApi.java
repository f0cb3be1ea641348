/*
 * Retrofit GET of another user's profile.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetUserInfoResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Another user's profile.
 */
public interface GetUserInfoTaskApi {

    /**
     * The path /user/info differs from /user_info, which FriendStatusTaskApi uses, so the two must
     * not be swapped.
     */
    @GET("/user/info")
    Observable<GetUserInfoResponse> get(@QueryMap Map<String, String> params);
}
