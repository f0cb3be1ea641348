/*
 * Retrofit GET to /authenticity/award that uses the map as query parameters and emits a
 * TruenessRewardGetResponse on an Observable.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.TruenessRewardGetResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TruenessRewardGetTaskApi {
    @GET("/authenticity/award")
    Observable<TruenessRewardGetResponse> get(@QueryMap Map<String, String> map);
}
