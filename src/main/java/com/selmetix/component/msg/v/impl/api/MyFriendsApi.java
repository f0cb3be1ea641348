/*
 * Declares the Retrofit GET call for /user/friend/list, with all query parameters taken from the
 * map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.MyFriendsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 好友列表
 */
public interface MyFriendsApi {
    @GET("/user/friend/list")
    Observable<MyFriendsResponse> get(@QueryMap Map<String, String> request);
}
