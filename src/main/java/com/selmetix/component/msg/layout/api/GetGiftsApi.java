/*
 * Declares the Retrofit GET to /u/gifts, sending each map entry as a query parameter and emitting
 * the parsed GetGiftsResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.GetGiftsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetGiftsApi {
    @GET("/u/gifts")
    public Observable<GetGiftsResponse> get(@QueryMap Map<String,String> map);
}
