/*
 * Retrofit GET of the day's pinned trends.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetTopDayResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The pinned trends of the day.
 */
public interface GetTopDayTaskApi {

    /**
     * The path is the same as in PostTopDayTaskApi, so only the HTTP method separates reading from
     * pinning.
     */
    @GET("/dynamics/top")
    Observable<GetTopDayResponse> get(@QueryMap Map<String, String> params);
}
