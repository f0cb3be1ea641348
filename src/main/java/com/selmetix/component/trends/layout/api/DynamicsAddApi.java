package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsAddResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 添加动态接口
 */
public interface DynamicsAddApi {
    /**
     * Parameters go in the form-encoded body; Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("/dynamics/add")
    Observable<DynamicsAddResponse> post(@FieldMap Map<String, String> params);
}
