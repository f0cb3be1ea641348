/*
 * Retrofit form POST that unregisters the push id at logout.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.MuNotificationLogoutResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Unregisters the push id at logout.
 */
public interface MuNotificationLogoutTaskApi {

    /**
     * It is the counterpart of /munotice/login, and its parameters come from the map and are sent
     * as form fields.
     */
    @FormUrlEncoded
    @POST("/munotice/logout")
    Observable<MuNotificationLogoutResponse> post(@FieldMap Map<String, String> params);
}
