/*
 * Declares a Retrofit GET to /group/search_user. Map entries become query parameters, and a
 * GroupSearchUserResponse is emitted through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupSearchUserResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GroupSearchUserTaskApi {
    @GET("/group/search_user")
    Observable<GroupSearchUserResponse> get(@QueryMap Map<String, String> params);
}
