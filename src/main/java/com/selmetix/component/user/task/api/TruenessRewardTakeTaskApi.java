/*
 * Retrofit form POST to /authenticity/award_take that sends the map as url-encoded fields and
 * expects only an EmptyResponse back.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TruenessRewardTakeTaskApi {
    @FormUrlEncoded
    @POST("/authenticity/award_take")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> map);
}
