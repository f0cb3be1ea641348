/*
 * Declares the Retrofit GET call for /user/friend/apply_list, taking every query parameter from
 * the supplied map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.MyFriendsRequestResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**获取申请列表
 *
 */
public interface MyFriendsRequestApi {
    @GET("/user/friend/apply_list")
    Observable<MyFriendsRequestResponse> get(@QueryMap Map<String, String> request);
}
