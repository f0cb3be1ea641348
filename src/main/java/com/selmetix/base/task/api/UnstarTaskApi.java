/*
 * Retrofit form POST that unfollows a broadcaster.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UnstarResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Unfollows a broadcaster.
 */
public interface UnstarTaskApi {

    /**
     * The path lives under /live like room entry, and each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("/live/unstar")
    Observable<UnstarResponse> post(@FieldMap Map<String, String> params);
}
