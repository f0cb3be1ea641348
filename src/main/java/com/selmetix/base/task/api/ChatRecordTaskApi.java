/*
 * Retrofit form POST that fetches the chat relation with one user.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.ChatRecordResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The chat relation with one user.
 */
public interface ChatRecordTaskApi {

    /**
     * The map carries every parameter, and Retrofit encodes each entry as a form field in the
     * request body.
     */
    @FormUrlEncoded
    @POST("/user/chat_record")
    Observable<ChatRecordResponse> post(@FieldMap Map<String, String> params);
}
