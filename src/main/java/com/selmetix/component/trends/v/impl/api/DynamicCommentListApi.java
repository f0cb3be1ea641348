/*
 * Declares a Retrofit GET to /dynamics/comments. Each entry of the map becomes a query parameter,
 * and the parsed body is emitted as a DynamicCommentResponse.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.DynamicCommentResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DynamicCommentListApi {

    @GET("/dynamics/comments")
    Observable<DynamicCommentResponse> get(@QueryMap Map<String, String> request);
}
