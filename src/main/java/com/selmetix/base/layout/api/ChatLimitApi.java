/*
 * Retrofit endpoint that form-posts the map's entries to /user/chat_limit, the same path
 * ChatCheckerApi uses, parsed here as ChatLimitResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.ChatLimitResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ChatLimitApi {

    @FormUrlEncoded
    @POST("/user/chat_limit")
    Observable<ChatLimitResponse> post(@FieldMap Map<String, String> params);

}
