/*
 * Retrofit form POST that registers the push id at login.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.MuNotificationLoginResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Registers the push id at login.
 */
public interface MuNotificationLoginTaskApi {

    /**
     * It is paired with MuNotificationLogoutTaskApi under /munotice, and its parameters go in the
     * form body from the map.
     */
    @FormUrlEncoded
    @POST("/munotice/login")
    Observable<MuNotificationLoginResponse> post(@FieldMap Map<String, String> params);
}
