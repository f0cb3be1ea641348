package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsNotUserResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DynamicsNotUserApi {
    /**
     * Form-encoded POST to /dynamics/not_user; each map entry becomes one body field.
     */
    @FormUrlEncoded
    @POST("/dynamics/not_user")
    Observable<DynamicsNotUserResponse> post(@FieldMap Map<String, String> params);
}
