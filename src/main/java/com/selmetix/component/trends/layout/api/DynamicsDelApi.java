package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsDelResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 删除动态
 */
public interface DynamicsDelApi {
    /**
     * Removes a whole post; removing a comment goes through /dynamics/comment_del instead.
     */
    @FormUrlEncoded
    @POST("/dynamics/del")
    Observable<DynamicsDelResponse> post(@FieldMap Map<String, String> params);
}
