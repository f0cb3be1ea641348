/*
 * Retrofit interface that POSTs the field map form-encoded to /user/black and emits a
 * BlackResponse through an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.BlackResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BlackTaskApi {
    @FormUrlEncoded
    @POST("/user/black")
    Observable<BlackResponse> post(@FieldMap Map<String, String> map);
}
