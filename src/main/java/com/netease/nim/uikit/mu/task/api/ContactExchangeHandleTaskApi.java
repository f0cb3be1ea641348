/*
 * Retrofit interface that POSTs the field map form-encoded to /user/contact_exchange_handle and
 * emits an EmptyResponse through an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactExchangeHandleTaskApi {
    @FormUrlEncoded
    @POST("/user/contact_exchange_handle")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> map);
}
