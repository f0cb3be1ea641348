/*
 * Retrofit form-encoded POST that deletes an online reminder; each map entry becomes a form field,
 * and the parsed reply is emitted by an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.UndoOnlinePushResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UndoOnlinePushTaskApi {
    @POST("/user/online/remind/del")
    @FormUrlEncoded
    Observable<UndoOnlinePushResponse> post(@FieldMap Map<String, String> map);
}
