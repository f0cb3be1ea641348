/*
 * Retrofit GET of the yue package info.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetYueInfoResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The date package info.
 */
public interface GetYueInfoTaskApi {

    /**
     * Query parameters are taken only from the map and are URL-encoded by Retrofit.
     */
    @GET("/user/yue_info")
    Observable<GetYueInfoResponse> get(@QueryMap Map<String, String> params);
}
