/*
 * Retrofit form POST that reads whether the exposure gift was taken.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.HasExposureTakeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Whether the exposure gift was taken.
 */
public interface HasExposureTakeTaskApi {

    /**
     * Although it only reads a status, it is a POST, so parameters travel in the form body and not
     * the query.
     */
    @FormUrlEncoded
    @POST("/exposure/status")
    Observable<HasExposureTakeResponse> post(@FieldMap Map<String, String> params);
}
