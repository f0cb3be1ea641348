/*
 * Retrofit GET of the users recommended for a date.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetYueRecommendResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Recommended users for a date.
 */
public interface GetYueRecommendTaskApi {

    /**
     * Map entries become query parameters, and the result arrives through the returned Observable.
     */
    @GET("/user/yue_recommend")
    Observable<GetYueRecommendResponse> get(@QueryMap Map<String, String> params);
}
