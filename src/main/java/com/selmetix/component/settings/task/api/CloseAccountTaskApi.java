/*
 * Retrofit form-encoded POST that closes the account; each map entry becomes one form field, and
 * the Observable emits the parsed reply.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.CloseAccountResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CloseAccountTaskApi {
    @POST("/user/close")
    @FormUrlEncoded
    Observable<CloseAccountResponse> post(@FieldMap Map<String, String> map);
}
