/*
 * Retrofit endpoint that form-posts the map to /dynamics/vote and emits the parsed VoteResponse
 * through an RxJava Observable.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.VoteResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface VoteApi {

    @FormUrlEncoded
    @POST("/dynamics/vote")
    Observable<VoteResponse> post(@FieldMap Map<String, String> params);

}
