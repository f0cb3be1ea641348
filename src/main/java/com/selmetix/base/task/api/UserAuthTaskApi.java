package com.selmetix.base.task.api;

import com.selmetix.base.response.UserAuthResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Checks a real name against an ID card number.
 */
public interface UserAuthTaskApi {

    @FormUrlEncoded
    @POST("/user/verify/id_card_name")
    Observable<UserAuthResponse> post(@FieldMap Map<String, String> params);
}
