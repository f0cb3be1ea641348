/*
 * Retrofit endpoint that issues GET /u/record with every map entry as a query parameter, emitting
 * the parsed UCoinRecordResponse.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.component.user.response.UCoinRecordResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UCoinRecordApi {
    @GET("/u/record")
    Observable<UCoinRecordResponse> get(@QueryMap Map<String, String> map);
}
