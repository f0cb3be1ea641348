/*
 * Declares the Retrofit GET to /user/likes, sending each map entry as a query parameter and
 * emitting a GuanZhuListResponse.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.GuanZhuListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GuanZhuListApi {
    @GET("/user/likes")
    Observable<GuanZhuListResponse> get(@QueryMap Map<String, String> maps);
}
