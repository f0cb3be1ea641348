/*
 * Declares the Retrofit GET to /user/say_hello/content, turning each map entry into a query
 * parameter and emitting a GetHiContentResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.GetHiContentResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetHiContentApi {
    @GET("/user/say_hello/content")
    public Observable<GetHiContentResponse> get(@QueryMap Map<String,String> map);
}
