/*
 * A Retrofit interface; the post is made when the returned Observable is subscribed to, and its
 * reply is parsed into PrefectureLookedResponse.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.PrefectureLookedResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Reports that a prefecture's user was looked at.
 */
public interface PrefectureLookedTaskApi {

    @FormUrlEncoded
    @POST("/user/prefecture/looked")
    Observable<PrefectureLookedResponse> post(@FieldMap Map<String, String> params);
}
