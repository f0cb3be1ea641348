/*
 * Retrofit GET for a broadcaster's live info.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetBroadcasterResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * A broadcaster's live info.
 */
public interface GetBroadcasterTaskApi {

    /**
     * Map entries become query parameters appended to /live/broadcaster, and Retrofit throws on a
     * null entry.
     */
    @GET("/live/broadcaster")
    Observable<GetBroadcasterResponse> get(@QueryMap Map<String, String> params);
}
