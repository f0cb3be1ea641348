/*
 * A Retrofit interface; the joined prefectures come back together as one MyPrefectureResponse.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.MyPrefectureResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The prefectures one has joined.
 */
public interface MyPrefectureTaskApi {

    /**
     * Query parameters come from the map; an empty map sends none.
     */
    @GET("/user/prefecture/my")
    Observable<MyPrefectureResponse> get(@QueryMap Map<String, String> params);
}
