/*
 * Retrofit interface whose single call GETs /dynamics/list with the map as query string and emits
 * a HappinessDynamicListResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.HappinessDynamicListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HappinessDynamicListApi {
    @GET("/dynamics/list")
    Observable<HappinessDynamicListResponse> get(@QueryMap Map<String, String> map);
}
