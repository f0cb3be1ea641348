/*
 * Retrofit interface that POSTs the params map as form fields to /user/like/send_msg and emits the
 * parsed UserLikeMsgSendResponse through an RxJava Observable.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserLikeMsgSendResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sends a message with a like.
 */
public interface UserLikeMsgSendTaskApi {

    @FormUrlEncoded
    @POST("/user/like/send_msg")
    Observable<UserLikeMsgSendResponse> post(@FieldMap Map<String, String> params);
}
