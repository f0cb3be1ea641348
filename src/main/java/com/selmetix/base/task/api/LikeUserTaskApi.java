/*
 * Retrofit form POST that likes a user.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.LikeUserResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Likes a user.
 */
public interface LikeUserTaskApi {

    /**
     * Each map entry becomes one form field, and a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/user/like")
    Observable<LikeUserResponse> post(@FieldMap Map<String, String> params);
}
