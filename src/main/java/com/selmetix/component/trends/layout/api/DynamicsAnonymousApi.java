package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsAnonymousResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 匿名广场接口
 */
public interface DynamicsAnonymousApi {
    /**
     * The leading slash resolves against the base URL's host root and drops any path the base URL
     * has.
     */
    @GET("/dynamics/anonymous")
    Observable<DynamicsAnonymousResponse> get(@QueryMap Map<String, String> params);
}
