/*
 * Retrofit form-encoded POST to the online remind setting endpoint; map entries become form
 * fields, and the reply arrives through an RxJava Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.CloseOnlinePushResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CloseOnlinePushTaskApi {
    @POST("/user/online/remind_setting")
    @FormUrlEncoded
    Observable<CloseOnlinePushResponse> post(@FieldMap Map<String, String> map);
}
