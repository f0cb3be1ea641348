/*
 * Retrofit endpoint that form-posts a chat entry and emits the server reply as a
 * ChatPublicResponse.
 */
package com.selmetix.component.home.layout.api;

import com.selmetix.component.home.response.ChatPublicResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddChatApi {
    /**
     * The leading slash resolves the path from the host root, so any path part of the base URL is
     * dropped.
     */
    @FormUrlEncoded
    @POST("/user/prefecture/chat")
    Observable<ChatPublicResponse> post(@FieldMap Map<String, String> request);
}
