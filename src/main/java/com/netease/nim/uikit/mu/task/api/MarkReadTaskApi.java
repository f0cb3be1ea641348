/*
 * Retrofit interface that POSTs a form-encoded field map to /user/say_hello_view and emits the
 * parsed MarkReadResponse as an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.MarkReadResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MarkReadTaskApi {
    @FormUrlEncoded
    @POST("/user/say_hello_view")
    Observable<MarkReadResponse> post(@FieldMap Map<String, String> map);
}
