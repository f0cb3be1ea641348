/*
 * Retrofit form POST that pins a trend for a day.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.PostTopDayResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Pins a trend for a day.
 */
public interface PostTopDayTaskApi {

    /**
     * The path is the same as GetTopDayTaskApi's GET, so the POST method and form body make this
     * the pinning call.
     */
    @FormUrlEncoded
    @POST("/dynamics/top")
    Observable<PostTopDayResponse> post(@FieldMap Map<String, String> params);
}
