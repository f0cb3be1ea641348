/*
 * Retrofit GET of the user's signed pay agreements.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserAgreementQueryResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The user's signed pay agreements.
 */
public interface UserAgreementQueryTaskApi {

    /**
     * Agreements are read with a GET and query parameters, while cancelling uses the sibling POST
     * to /user/agreement/unsign.
     */
    @GET("/user/agreement/query")
    Observable<UserAgreementQueryResponse> get(@QueryMap Map<String, String> params);
}
