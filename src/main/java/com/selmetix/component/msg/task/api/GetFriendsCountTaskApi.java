/*
 * Declares a Retrofit GET to /user/friend/count. Map entries become query parameters, and a
 * GetFriendsCountResponse is emitted through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.https.response.GetFriendsCountResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetFriendsCountTaskApi {
    @GET("/user/friend/count")
    Observable<GetFriendsCountResponse> get(@QueryMap Map<String, String> params);
}
