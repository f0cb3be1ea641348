/*
 * Retrofit form POST that cancels a pay agreement.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserAgreementUnsignResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Cancels a pay agreement.
 */
public interface UserAgreementUnsignTaskApi {

    /**
     * It is the counterpart of the GET to /user/agreement/query, its parameters travel as form
     * fields, and Retrofit rejects null entries.
     */
    @FormUrlEncoded
    @POST("/user/agreement/unsign")
    Observable<UserAgreementUnsignResponse> post(@FieldMap Map<String, String> params);
}
