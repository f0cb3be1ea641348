/*
 * Retrofit form POST that asks the matchmaker to introduce a user.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.QianXianResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Asks the matchmaker to introduce a user.
 */
public interface QianXianTaskApi {

    /**
     * Parameters are form-encoded from the map, and the path resolves from the base URL's host.
     */
    @FormUrlEncoded
    @POST("/user/qianxian")
    Observable<QianXianResponse> post(@FieldMap Map<String, String> params);
}
