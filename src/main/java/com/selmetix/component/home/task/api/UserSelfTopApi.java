/*
 * Retrofit interface for /user/self_top: post sends params as a form-encoded POST body and the
 * Observable yields the decoded UserSelfTopResponse. The leading slash resolves the path from the
 * host root of the base URL.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserSelfTopResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Pins oneself to the top.
 */
public interface UserSelfTopApi {

    @FormUrlEncoded
    @POST("/user/self_top")
    Observable<UserSelfTopResponse> post(@FieldMap Map<String, String> params);
}
