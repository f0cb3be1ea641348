/*
 * Retrofit interface that POSTs a form-encoded field map to /u/check_giving and emits the parsed
 * CheckGivingResponse as an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.CheckGivingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckGivingTaskApi {
    @FormUrlEncoded
    @POST("/u/check_giving")
    Observable<CheckGivingResponse> post(@FieldMap Map<String, String> map);
}
