/*
 * Retrofit interface that POSTs the map as form-encoded fields to /user/photo, so any photo data
 * must already be strings in the map, and emits an UploadUserPhotosResponse.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.UploadUserPhotosResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UploadUserPhotosApi {
    @FormUrlEncoded
    @POST("/user/photo")
    Observable<UploadUserPhotosResponse> post(@FieldMap Map<String, String> params);
}
