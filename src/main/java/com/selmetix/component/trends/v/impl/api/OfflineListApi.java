/*
 * Declares a Retrofit GET on /follow_me/party_list that takes query parameters from a string map
 * and returns an Observable.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.component.trends.response.OfflineListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface OfflineListApi {
  @GET("/follow_me/party_list")
  Observable<OfflineListResponse> get(@QueryMap Map<String,String> params);

}
