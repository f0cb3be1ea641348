/*
 * Declares a Retrofit GET on /emotional/list with query parameters taken from a map.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.QgktResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface QgktApi {
  @GET("/emotional/list")
  Observable<QgktResponse> get(@QueryMap Map<String,String> map);
}
