/*
 * Declares the Retrofit GET to /user/friend/apply_list, sending the map entries as query
 * parameters and emitting a FriendsRequestResponse.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.FriendsRequestResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FriendsRequestApi {
    @GET("/user/friend/apply_list")
    Observable<FriendsRequestResponse> get(@QueryMap Map<String, String> maps);
}
