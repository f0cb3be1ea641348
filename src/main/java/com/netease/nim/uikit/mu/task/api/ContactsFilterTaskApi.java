/*
 * Retrofit interface that POSTs a form-encoded field map to /user/msg_search and emits the parsed
 * ContactsFilterResponse as an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.ContactsFilterResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactsFilterTaskApi {
    @FormUrlEncoded
    @POST("/user/msg_search")
    Observable<ContactsFilterResponse> post(@FieldMap Map<String, String> map);
}
