package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsCommentStepResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 动态评论点踩
 */
public interface DynamicsCommentStepApi {
    /**
     * Same form-encoded POST shape as the comment praise call, under a sibling path.
     */
    @FormUrlEncoded
    @POST("/dynamics/comment/step")
    Observable<DynamicsCommentStepResponse> post(@FieldMap Map<String, String> params);
}
