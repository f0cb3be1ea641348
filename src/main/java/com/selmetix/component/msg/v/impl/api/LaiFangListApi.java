/*
 * Declares the Retrofit GET call for /user/visited, built only from the supplied query map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.LaiFangListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 我的临访
 */
public interface LaiFangListApi {
    @GET("/user/visited")
    Observable<LaiFangListResponse> get(@QueryMap Map<String, String> request);
}
