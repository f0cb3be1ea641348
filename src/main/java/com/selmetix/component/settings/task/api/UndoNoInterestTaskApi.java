/*
 * Retrofit form-encoded POST that deletes an interest entry; map entries become form fields, and
 * the reply is delivered through an RxJava Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.UndoNoInterestResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UndoNoInterestTaskApi {
    @POST("/user/interest_del")
    @FormUrlEncoded
    Observable<UndoNoInterestResponse> post(@FieldMap Map<String, String> map);
}
