/*
 * Retrofit form POST that accepts a friend request.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserFriendAgreeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Accepts a friend request.
 */
public interface UserFriendAgreeTaskApi {

    /**
     * The endpoint is the same as AgreeFriendRequestTaskApi's, and only the response type,
     * UserFriendAgreeResponse, differs.
     */
    @FormUrlEncoded
    @POST("/user/friend/agree")
    Observable<UserFriendAgreeResponse> post(@FieldMap Map<String, String> params);
}
