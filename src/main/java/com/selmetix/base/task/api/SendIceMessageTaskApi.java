/*
 * Retrofit form POST that sends an ice-breaker message.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.SendIceMessageResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sends an ice-breaker message.
 */
public interface SendIceMessageTaskApi {

    /**
     * It shares /user/break_ice with IceMessageTaskApi, and its parameters go into the form body
     * from the map.
     */
    @FormUrlEncoded
    @POST("/user/break_ice/send")
    Observable<SendIceMessageResponse> post(@FieldMap Map<String, String> params);
}
