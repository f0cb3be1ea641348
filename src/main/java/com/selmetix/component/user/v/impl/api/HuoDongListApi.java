/*
 * Retrofit endpoint that issues GET /event with every map entry sent as a query parameter,
 * emitting the parsed HuoDongListResponse.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.component.user.response.HuoDongListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HuoDongListApi {
    @GET("/event")
    Observable<HuoDongListResponse> get(@QueryMap Map<String, String> map);
}
