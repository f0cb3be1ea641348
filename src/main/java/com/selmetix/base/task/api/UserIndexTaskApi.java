/*
 * Retrofit form POST for the user's home data.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserIndexResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The user's home data.
 */
public interface UserIndexTaskApi {

    /**
     * It fetches data yet uses a POST, so its parameters travel in the form body rather than the
     * query.
     */
    @FormUrlEncoded
    @POST("/user/index")
    Observable<UserIndexResponse> post(@FieldMap Map<String, String> params);
}
