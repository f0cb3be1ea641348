/*
 * Retrofit interface that POSTs the map as form-encoded fields to /user/mate and emits a
 * UserMateResponse through an RxJava Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.UserMateResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserMateApi {
    @FormUrlEncoded
    @POST("/user/mate")
    Observable<UserMateResponse> post(@FieldMap Map<String, String> params);
}
