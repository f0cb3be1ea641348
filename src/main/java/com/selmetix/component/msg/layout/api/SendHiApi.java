/*
 * Declares the Retrofit form-encoded POST to /user/say_hello, sending each map entry as a form
 * field and emitting the parsed SendHiResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.SendHiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SendHiApi {
    @POST("/user/say_hello")
    @FormUrlEncoded
    public Observable<SendHiResponse> post(@FieldMap Map<String,String> map);
}
