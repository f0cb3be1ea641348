/*
 * Retrofit form POST to the configs endpoint, used here for the version check.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.CheckVersionResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Whether a newer app version exists.
 */
public interface CheckVersionTaskApi {

    /**
     * The endpoint is the generic /configs path, and the request fields come only from the map.
     */
    @FormUrlEncoded
    @POST("/configs")
    Observable<CheckVersionResponse> post(@FieldMap Map<String, String> params);
}
