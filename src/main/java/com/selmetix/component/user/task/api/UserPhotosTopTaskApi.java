/*
 * Retrofit form POST to /user/photos_top that sends each map entry as a url-encoded body field and
 * emits a UserPhotosTopResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UserPhotosTopResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserPhotosTopTaskApi {
    @FormUrlEncoded
    @POST("/user/photos_top")
    Observable<UserPhotosTopResponse> post(@FieldMap Map<String, String> map);
}
