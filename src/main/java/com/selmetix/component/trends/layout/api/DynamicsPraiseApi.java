package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsPraiseResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 动态点赞
 */
public interface DynamicsPraiseApi {
    /**
     * Praises a post itself; praising a comment goes through /dynamics/comment/praise.
     */
    @FormUrlEncoded
    @POST("/dynamics/praise")
    Observable<DynamicsPraiseResponse> post(@FieldMap Map<String, String> params);
}
