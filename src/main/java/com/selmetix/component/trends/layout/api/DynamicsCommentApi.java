package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsCommentResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 评论信息接口
 */
public interface DynamicsCommentApi {
    /**
     * Posted as form fields; nothing is sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/dynamics/comment")
    Observable<DynamicsCommentResponse> post(@FieldMap Map<String, String> params);
}
