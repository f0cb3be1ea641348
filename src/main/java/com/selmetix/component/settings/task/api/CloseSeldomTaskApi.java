/*
 * Retrofit form-encoded POST to the personalized setting endpoint, with map entries sent as form
 * fields and the reply delivered as an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.CloseSeldomResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CloseSeldomTaskApi {
    @POST("/setting/personalized")
    @FormUrlEncoded
    Observable<CloseSeldomResponse> post(@FieldMap Map<String, String> map);
}
