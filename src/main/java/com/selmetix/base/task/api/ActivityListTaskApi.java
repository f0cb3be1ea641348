/*
 * Retrofit declaration of a GET for the activities at one position.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.ActivityListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The activities (banners) shown at one position.
 */
public interface ActivityListTaskApi {

    /**
     * Each map entry becomes a query parameter, and the leading slash resolves the path against
     * the base URL's host.
     */
    @GET("/event")
    Observable<ActivityListResponse> get(@QueryMap Map<String, String> params);
}
