/*
 * A Retrofit interface that posts the chosen criteria and returns a cold Observable of the reply.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.PreferencesSetResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Saves the match preferences (the wished partner's criteria).
 */
public interface PreferencesSetTaskApi {

    @FormUrlEncoded
    @POST("/user/mate")
    Observable<PreferencesSetResponse> post(@FieldMap Map<String, String> params);
}
