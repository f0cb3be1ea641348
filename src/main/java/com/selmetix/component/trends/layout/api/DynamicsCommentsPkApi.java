package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsCommentsPkResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态Pk评论
 */
public interface DynamicsCommentsPkApi {
    /**
     * The plural path is a read, distinct from the singular POST /dynamics/comment.
     */
    @GET("/dynamics/comments")
    Observable<DynamicsCommentsPkResponse> get(@QueryMap Map<String, String> params);
}
