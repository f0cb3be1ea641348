/*
 * Retrofit form POST to /ubean/exchange that sends each map entry as a url-encoded body field and
 * emits an UbeanExchangeResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UbeanExchangeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UbeanExchangeTaskApi {
    @FormUrlEncoded
    @POST("/ubean/exchange")
    Observable<UbeanExchangeResponse> post(@FieldMap Map<String, String> map);
}
