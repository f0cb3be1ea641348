/*
 * Retrofit form POST that likes a trend.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.DynamicsPraiseResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Likes a trend.
 */
public interface DynamicsPraiseTaskApi {

    /**
     * Each map entry becomes one form field, and a null key or value in a FieldMap makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("/dynamics/praise")
    Observable<DynamicsPraiseResponse> post(@FieldMap Map<String, String> params);
}
