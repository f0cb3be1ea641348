package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取动态消息列表
 */
public interface DynamicsTopicMsgApi {
    /**
     * Despite the interface name, the path is /dynamics/msg/list and is not under topic.
     */
    @GET("/dynamics/msg/list")
    Observable<DynamicsTopicMsgResponse> get(@QueryMap Map<String, String> params);

}
