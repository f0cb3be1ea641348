/*
 * A Retrofit interface; each call returns a cold Observable that posts the visit record when
 * subscribed and emits its reply.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserCacheAddVisitResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Records that a home card was seen or passed.
 */
public interface UserCacheAddVisitTaskApi {

    @FormUrlEncoded
    @POST("/user/cache/add_visit")
    Observable<UserCacheAddVisitResponse> post(@FieldMap Map<String, String> params);
}
