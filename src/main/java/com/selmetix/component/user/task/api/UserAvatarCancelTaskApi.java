/*
 * Retrofit form POST to /user/avatar/cancel. Each map entry becomes a url-encoded body field, and
 * the reply is parsed into a UserAvatarCancelResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UserAvatarCancelResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserAvatarCancelTaskApi {
    @FormUrlEncoded
    @POST("/user/avatar/cancel")
    Observable<UserAvatarCancelResponse> post(@FieldMap Map<String, String> map);
}
