/*
 * Retrofit form POST to /user/avatar/setting. Each map entry becomes a url-encoded body field, and
 * the reply is parsed into a UserAvatarSettingResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UserAvatarSettingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserAvatarSettingTaskApi {
    @FormUrlEncoded
    @POST("/user/avatar/setting")
    Observable<UserAvatarSettingResponse> post(@FieldMap Map<String, String> map);
}
