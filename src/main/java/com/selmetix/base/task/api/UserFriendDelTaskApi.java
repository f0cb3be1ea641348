/*
 * Retrofit form POST that removes a friend.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserFriendDelResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Removes a friend.
 */
public interface UserFriendDelTaskApi {

    /**
     * The answer is parsed into UserFriendDelResponse, and map entries go out as form fields.
     */
    @FormUrlEncoded
    @POST("/user/friend/del")
    Observable<UserFriendDelResponse> post(@FieldMap Map<String, String> params);
}
