/*
 * Retrofit interface that POSTs a form-encoded field map to /user/collect_flower and emits the
 * parsed ReceiveFlowerResponse as an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ReceiveFlowerTaskApi {
    @FormUrlEncoded
    @POST("/user/collect_flower")
    Observable<ReceiveFlowerResponse> post(@FieldMap Map<String, String> map);
}
