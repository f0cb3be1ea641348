/*
 * Retrofit GET of /user/hobby/tags with the map as query parameters, while POSTs to the same path
 * go through SaveUserHobbyTagsApi.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.UserHobbyTagsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserHobbyTagsApi {
    @GET("/user/hobby/tags")
    Observable<UserHobbyTagsResponse> get(@QueryMap Map<String, String> params);
}
