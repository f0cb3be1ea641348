package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsDetailHeadResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态详情接口
 */
public interface DynamicsDetailHeadApi {
    /**
     * Retrofit URL-encodes query values, so pass them raw or they get encoded twice.
     */
    @GET("/dynamics/detail")
    Observable<DynamicsDetailHeadResponse> get(@QueryMap Map<String, String> params);
}
