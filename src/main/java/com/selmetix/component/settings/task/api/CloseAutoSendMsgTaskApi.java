/*
 * Retrofit form-encoded POST that toggles the hello switch; map entries are sent as form fields,
 * and the parsed reply comes back as an Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CloseAutoSendMsgTaskApi {
    @POST("/user/say_hello_switch/toggle")
    @FormUrlEncoded
    Observable<CloseAutoSendMsgResponse> post(@FieldMap Map<String, String> map);
}
