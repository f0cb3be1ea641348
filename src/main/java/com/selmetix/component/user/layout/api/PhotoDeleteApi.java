/*
 * Retrofit interface that POSTs the map as form-encoded fields to /user/photo_del and emits a
 * PhotoDeleteResponse Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.PhotoDeleteResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PhotoDeleteApi {
    @FormUrlEncoded
    @POST("/user/photo_del")
    Observable<PhotoDeleteResponse> post(@FieldMap Map<String, String> params);
}
