/*
 * Retrofit form POST that submits an ID card for verification.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserIdAuthResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Submits an ID card for verification.
 */
public interface UserIdAuthTaskApi {

    /**
     * Parameters go in the form body, not the URL query, and the path sits under /user/verify.
     */
    @FormUrlEncoded
    @POST("/user/verify/id_card")
    Observable<UserIdAuthResponse> post(@FieldMap Map<String, String> params);
}
