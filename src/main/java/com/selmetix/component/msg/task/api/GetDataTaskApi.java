/*
 * Declares a Retrofit GET to /user/info/task. Map entries become query parameters, and a
 * GetDataTaskListResponse is emitted through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GetDataTaskListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetDataTaskApi {
    @GET("/user/info/task")
    Observable<GetDataTaskListResponse> get(@QueryMap Map<String, String> params);
}
