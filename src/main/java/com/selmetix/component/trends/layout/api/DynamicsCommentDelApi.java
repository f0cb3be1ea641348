package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsCommentDelResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 删除评论信息
 */
public interface DynamicsCommentDelApi {
    /**
     * Deletes one comment through form fields; a null key or value in the map fails the call.
     */
    @FormUrlEncoded
    @POST("/dynamics/comment_del")
    Observable<DynamicsCommentDelResponse> post(@FieldMap Map<String, String> params);

}
