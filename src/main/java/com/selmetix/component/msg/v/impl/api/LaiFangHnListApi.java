/*
 * Declares the Retrofit GET call for /live/visit_list; every query parameter comes from the map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.LaiFangHnListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**访问列表
 *
 */
public interface LaiFangHnListApi {
    @GET("/live/visit_list")
    Observable<LaiFangHnListResponse> get(@QueryMap Map<String, String> request);
}
