/*
 * A Retrofit interface; the reply lists user ids as strings, not full user records.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserCacheIdsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * One page of recommended user ids.
 */
public interface UserCacheIdsTaskApi {

    /**
     * The query string is built from the map; nothing is fetched until subscription.
     */
    @GET("/user/cache/ids")
    Observable<UserCacheIdsResponse> get(@QueryMap Map<String, String> params);
}
