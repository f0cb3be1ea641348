/*
 * Retrofit interface posting the params map as form fields to /user/welfare/draw, with the result
 * typed as the shared EmptyResponse rather than a feature-specific response class.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Takes one of the VIP month gifts.
 */
public interface VipMonthGiftGetTaskApi {

    @FormUrlEncoded
    @POST("/user/welfare/draw")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> params);
}
