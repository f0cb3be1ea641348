/*
 * Retrofit form POST that changes one privacy setting.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.PrivacySettingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Changes a privacy setting.
 */
public interface PrivacySettingTaskApi {

    /**
     * Whatever the change needs travels as form fields from the map, and null entries make
     * Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/user/privacy_setting")
    Observable<PrivacySettingResponse> post(@FieldMap Map<String, String> params);
}
