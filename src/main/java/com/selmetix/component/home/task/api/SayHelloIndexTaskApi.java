/*
 * A Retrofit interface; the greeting is posted once the returned Observable is subscribed to.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.SayHelloIndexResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Says hello to a user.
 */
public interface SayHelloIndexTaskApi {

    /**
     * Each map entry, such as the target uid, is form-encoded into the POST body.
     */
    @FormUrlEncoded
    @POST("/user/say_hello")
    Observable<SayHelloIndexResponse> post(@FieldMap Map<String, String> params);
}
