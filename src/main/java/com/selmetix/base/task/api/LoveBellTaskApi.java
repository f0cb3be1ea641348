/*
 * Retrofit GET of the love-bell matches.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.LoveBellResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The love-bell matches.
 */
public interface LoveBellTaskApi {

    /**
     * Map entries become query parameters on /user/love_bell, and nothing is sent in a body.
     */
    @GET("/user/love_bell")
    Observable<LoveBellResponse> get(@QueryMap Map<String, String> params);
}
