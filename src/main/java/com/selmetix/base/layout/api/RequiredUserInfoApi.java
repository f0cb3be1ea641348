/*
 * Retrofit endpoint that form-posts the map to /user/save, the path EditInfoApi also posts to,
 * parsed here as RequiredUserInfoResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.RequiredUserInfoResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RequiredUserInfoApi {

    @FormUrlEncoded
    @POST("/user/save")
    Observable<RequiredUserInfoResponse> post(@FieldMap Map<String, String> params);

}
