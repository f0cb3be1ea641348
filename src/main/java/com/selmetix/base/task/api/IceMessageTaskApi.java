/*
 * Retrofit form POST that fetches the ice-breaker messages for a user.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.IceMessageResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The ice-breaker messages for a user.
 */
public interface IceMessageTaskApi {

    /**
     * It shares the /user/break_ice prefix with SendIceMessageTaskApi, but this path ends in
     * message while the other ends in send.
     */
    @FormUrlEncoded
    @POST("/user/break_ice/message")
    Observable<IceMessageResponse> post(@FieldMap Map<String, String> params);
}
