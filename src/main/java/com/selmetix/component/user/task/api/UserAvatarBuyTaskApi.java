/*
 * Retrofit form POST to /user/avatar/buy that sends each map entry as a url-encoded body field and
 * emits a UserAvatarBuyResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UserAvatarBuyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserAvatarBuyTaskApi {
    @FormUrlEncoded
    @POST("/user/avatar/buy")
    Observable<UserAvatarBuyResponse> post(@FieldMap Map<String, String> map);
}
