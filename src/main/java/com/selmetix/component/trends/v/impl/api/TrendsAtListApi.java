/*
 * Retrofit GET for the remind list, sending each map entry as a query parameter.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.TrendsAtListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TrendsAtListApi {

    @GET("/dynamics/remind/list")
    Observable<TrendsAtListResponse> get(@QueryMap Map<String,String> map);

}
