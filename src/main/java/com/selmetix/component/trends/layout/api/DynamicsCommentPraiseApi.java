package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsCommentPraiseResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 动态评论点赞
 */
public interface DynamicsCommentPraiseApi {
    /**
     * This path nests under /dynamics/comment, unlike the underscore style of comment_del.
     */
    @FormUrlEncoded
    @POST("/dynamics/comment/praise")
    Observable<DynamicsCommentPraiseResponse> post(@FieldMap Map<String, String> params);

}
