/*
 * Retrofit endpoint that issues GET /u/gift/record with every map entry sent as a query parameter,
 * emitting the parsed MyGiftRecordResponse.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.component.user.response.MyGiftRecordResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MyGiftRecordApi {
    @GET("/u/gift/record")
    Observable<MyGiftRecordResponse> get(@QueryMap Map<String, String> map);
}
