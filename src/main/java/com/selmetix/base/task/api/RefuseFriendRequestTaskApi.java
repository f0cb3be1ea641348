/*
 * Retrofit form POST that refuses a friend request.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.RefuseFriendRequestResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Refuses a friend request.
 */
public interface RefuseFriendRequestTaskApi {

    /**
     * It is a sibling of /user/friend/agree with the same form encoding, and only the last path
     * segment differs.
     */
    @FormUrlEncoded
    @POST("/user/friend/refuse")
    Observable<RefuseFriendRequestResponse> post(@FieldMap Map<String, String> params);
}
