package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserGetUserTopResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The users one has pinned to the top.
 */
public interface UserGetUserTopTaskApi {

    @GET("/msg/get_user_tops")
    Observable<UserGetUserTopResponse> get(@QueryMap Map<String, String> params);
}
