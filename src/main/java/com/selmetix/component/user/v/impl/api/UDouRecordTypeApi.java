/*
 * Retrofit endpoint that issues GET /ubean/detail with every map entry as a query parameter,
 * emitting the parsed UDouPkgResponse.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.component.user.response.UDouPkgResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UDouRecordTypeApi {
    @GET("/ubean/detail")
    Observable<UDouPkgResponse> get(@QueryMap Map<String, String> map);
}
