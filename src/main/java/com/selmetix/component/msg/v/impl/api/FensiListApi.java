/*
 * Declares the Retrofit GET to /user/liked; every map entry becomes a query parameter and the
 * reply arrives as a FensiListResponse.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.FensiListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FensiListApi {
    @GET("/user/liked")
    Observable<FensiListResponse> get(@QueryMap Map<String, String> maps);
}
