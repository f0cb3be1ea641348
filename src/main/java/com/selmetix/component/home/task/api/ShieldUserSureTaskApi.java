/*
 * A Retrofit interface; subscribing to the returned Observable makes the shield call.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.ShieldUserSureResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Shields a user.
 */
public interface ShieldUserSureTaskApi {

    @FormUrlEncoded
    @POST("/user/shield")
    Observable<ShieldUserSureResponse> post(@FieldMap Map<String, String> params);
}
