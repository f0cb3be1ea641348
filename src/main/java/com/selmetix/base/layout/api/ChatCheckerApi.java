/*
 * Retrofit endpoint that form-posts the given map as fields to /user/chat_limit and emits the
 * parsed ChatCheckerResponse as an RxJava Observable.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.ChatCheckerResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ChatCheckerApi {

    @FormUrlEncoded
    @POST("/user/chat_limit")
    Observable<ChatCheckerResponse> post(@FieldMap Map<String, String> params);

}
