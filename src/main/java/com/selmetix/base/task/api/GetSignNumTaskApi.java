/*
 * Retrofit GET of the check-in count.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetSignNumResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The check-in count.
 */
public interface GetSignNumTaskApi {

    /**
     * Query parameters come only from the map, and the leading slash anchors the path at the host.
     */
    @GET("/day/sign_num")
    Observable<GetSignNumResponse> get(@QueryMap Map<String, String> params);
}
