/*
 * Retrofit GET to /user/avatar/logo_list that turns each map entry into a query parameter and
 * emits a UserAvatarLogoListResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UserAvatarLogoListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserAvatarLogoListTaskApi {
    @GET("/user/avatar/logo_list")
    Observable<UserAvatarLogoListResponse> get(@QueryMap Map<String, String> map);
}
