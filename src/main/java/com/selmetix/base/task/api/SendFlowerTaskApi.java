/*
 * Retrofit form POST that sends a flower to a user.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.SendFlowerResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sends a flower to a user.
 */
public interface SendFlowerTaskApi {

    /**
     * The path is /user/give_flower, and each map entry is sent as a form field in the body.
     */
    @FormUrlEncoded
    @POST("/user/give_flower")
    Observable<SendFlowerResponse> post(@FieldMap Map<String, String> params);
}
