/*
 * A Retrofit interface whose reply type, UserCacheLikeResponse, comes from the shared base
 * package, not from this component.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.base.response.UserCacheLikeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Likes a recommended user.
 */
public interface UserCacheLikeTaskApi {

    @FormUrlEncoded
    @POST("/user/like_new")
    Observable<UserCacheLikeResponse> post(@FieldMap Map<String, String> params);
}
