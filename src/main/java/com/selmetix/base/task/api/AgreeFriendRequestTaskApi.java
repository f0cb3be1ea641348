/*
 * Retrofit declaration of a form POST that accepts a friend request.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.AgreeFriendRequestResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Accepts a friend request.
 */
public interface AgreeFriendRequestTaskApi {

    /**
     * FormUrlEncoded is required for FieldMap to be used, and each map entry becomes one form
     * field in the body.
     */
    @FormUrlEncoded
    @POST("/user/friend/agree")
    Observable<AgreeFriendRequestResponse> post(@FieldMap Map<String, String> params);
}
