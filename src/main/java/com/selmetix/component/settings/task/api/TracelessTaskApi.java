/*
 * Retrofit form-encoded POST to the set hide endpoint; each map entry is sent as a form field, and
 * an Observable emits the parsed reply.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.TracelessResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TracelessTaskApi {
    @POST("/user/set_hide")
    @FormUrlEncoded
    Observable<TracelessResponse> post(@FieldMap Map<String, String> map);
}
