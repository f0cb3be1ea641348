/*
 * Retrofit GET to the member receive endpoint, with map entries sent as query parameters and the
 * reply delivered through an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.GetFreeVipResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetFreeVipTaskApi {
    @GET("/user/cancel/member_receive")
    Observable<GetFreeVipResponse> get(@QueryMap Map<String, String> map);
}
