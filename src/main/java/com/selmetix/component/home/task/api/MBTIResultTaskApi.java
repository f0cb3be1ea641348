package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.MBTIResultResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The MBTI result of a user and its match with one's own.
 */
public interface MBTIResultTaskApi {

    @GET("/user/mbti_result")
    Observable<MBTIResultResponse> get(@QueryMap Map<String, String> params);
}
