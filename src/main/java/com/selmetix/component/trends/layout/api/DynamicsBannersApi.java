package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsBannersResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态头部图标请求接口
 */
public interface DynamicsBannersApi {
    /**
     * Unlike its neighbours, this path sits outside /dynamics.
     */
    @GET("/event")
    Observable<DynamicsBannersResponse> get(@QueryMap Map<String, String> params);
}
