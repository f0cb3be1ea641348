/*
 * Retrofit form POST to /user/verify/id_card_name that sends the map as url-encoded fields and
 * expects only an EmptyResponse back.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserRealNameTaskApi {
    @FormUrlEncoded
    @POST("/user/verify/id_card_name")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> map);
}
