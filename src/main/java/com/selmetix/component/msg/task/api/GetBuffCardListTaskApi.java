/*
 * Declares a Retrofit GET to /voice/prop_card/list. Map entries become query parameters, and a
 * GetBuffCardListResponse is emitted through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GetBuffCardListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetBuffCardListTaskApi {
    @GET("/voice/prop_card/list")
    Observable<GetBuffCardListResponse> get(@QueryMap Map<String, String> params);
}
