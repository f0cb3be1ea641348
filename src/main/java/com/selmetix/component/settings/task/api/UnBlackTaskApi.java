/*
 * Retrofit form-encoded POST that deletes a black list entry, sending the map entries as form
 * fields and returning the parsed reply as an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.UnBlackResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UnBlackTaskApi {
    @POST("/user/black_del")
    @FormUrlEncoded
    Observable<UnBlackResponse> post(@FieldMap Map<String, String> map);
}
