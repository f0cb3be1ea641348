/*
 * Retrofit interface that POSTs the form-encoded field map to /user/is_show_data_card_new and
 * emits an EmptyResponse Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ChatCardTaskApi {
    @FormUrlEncoded
    @POST("/user/is_show_data_card_new")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> map);
}
