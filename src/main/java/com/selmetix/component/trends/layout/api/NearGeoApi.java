package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.NearGeoResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取附近位置信息
 */
public interface NearGeoApi {
    /**
     * Location values go in the query string; nothing is sent until something subscribes.
     */
    @GET("/near_geo")
    Observable<NearGeoResponse> get(@QueryMap Map<String, String> params);
}
