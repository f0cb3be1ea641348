package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.RequsetTopCountResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RequsetTopCountApi {
    /**
     * Form-encoded POST to /dynamics/top; each map entry becomes one body field.
     */
    @FormUrlEncoded
    @POST("/dynamics/top")
    Observable<RequsetTopCountResponse> post(@FieldMap Map<String, String> params);
}
