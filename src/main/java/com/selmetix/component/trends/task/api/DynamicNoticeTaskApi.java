package com.selmetix.component.trends.task.api;

import com.selmetix.component.trends.response.DynamicNoticeResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态通知: whether a notice is shown before posting (items.status 1).
 */
public interface DynamicNoticeTaskApi {
    @GET("/dynamics/notice")
    Observable<DynamicNoticeResponse> get(@QueryMap Map<String, String> params);
}
