package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserGetSuperLikeResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * What a super like costs and how many are left.
 */
public interface UserGetSuperLikeTaskApi {

    @GET("/user/super_like/info")
    Observable<UserGetSuperLikeResponse> get(@QueryMap Map<String, String> params);
}
