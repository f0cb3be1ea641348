/*
 * Declares a Retrofit GET to /user/friend/apply_list. Map entries become query parameters, and the
 * result comes back as an Observable of ApplyTobeFriendResponse.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.ApplyTobeFriendResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApplyTobeFriendTaskApi {
    @GET("/user/friend/apply_list")
    Observable<ApplyTobeFriendResponse> get(@QueryMap Map<String, String> params);
}
