package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 设置查看消息已读
 */
public interface DynamicsViewSetReadTaskApi {
    /**
     * Marks messages read with a POST to /dynamics/view; parameters go in the form body.
     */
    @FormUrlEncoded
    @POST("/dynamics/view")
    Observable<DynamicsViewSetReadResponse> post(@FieldMap Map<String, String> params);
}
