package com.selmetix.component.trends.task.api;

import com.selmetix.component.trends.response.DynamicViewReportResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 轮询动态上报: the ids of the trends seen in the feed.
 */
public interface DynamicViewReportTaskApi {
    @FormUrlEncoded
    @POST("/dynamics/view/report")
    Observable<DynamicViewReportResponse> post(@FieldMap Map<String, String> params);
}
