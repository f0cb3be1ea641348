/*
 * A Retrofit interface; nothing is fetched until the returned rx Observable is subscribed to.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.FloatControlResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The floating entries of the home tab.
 */
public interface FloatControlTaskApi {

    /**
     * Each map entry becomes one query parameter, and the reply is parsed into
     * FloatControlResponse.
     */
    @GET("/user/float_control")
    Observable<FloatControlResponse> get(@QueryMap Map<String, String> params);
}
