/*
 * Declares a Retrofit GET to /user/visited_total. Map entries become query parameters, and a
 * GetVisitedTotalResponse is emitted through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GetVisitedTotalResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetVisitedTotalTaskApi {
    @GET("/user/visited_total")
    Observable<GetVisitedTotalResponse> get(@QueryMap Map<String, String> params);
}
