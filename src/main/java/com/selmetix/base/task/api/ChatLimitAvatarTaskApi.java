/*
 * Retrofit form POST that asks whether a chat partner's avatar may be tapped.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.ChatLimitAvatarResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Whether tapping a chat partner's avatar is allowed.
 */
public interface ChatLimitAvatarTaskApi {

    /**
     * Parameters go in the form body, and the answer is emitted by the Observable as a
     * ChatLimitAvatarResponse.
     */
    @FormUrlEncoded
    @POST("/user/chat_limit_avatar")
    Observable<ChatLimitAvatarResponse> post(@FieldMap Map<String, String> params);
}
