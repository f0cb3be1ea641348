/*
 * Retrofit interface that sends form-encoded POST fields to /user/private/chat and emits the
 * UserPrivateChatResponse through an RxJava Observable.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserPrivateChatResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserPrivateChatTaskApi {

    @FormUrlEncoded
    @POST("/user/private/chat")
    Observable<UserPrivateChatResponse> post(@FieldMap Map<String, String> fields);

}
