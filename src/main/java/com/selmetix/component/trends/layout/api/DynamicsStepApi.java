package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsStepResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 动态点踩
 */
public interface DynamicsStepApi {
    /**
     * Steps on a post itself; comment steps use /dynamics/comment/step instead.
     */
    @FormUrlEncoded
    @POST("/dynamics/step")
    Observable<DynamicsStepResponse> post(@FieldMap Map<String, String> params);
}
