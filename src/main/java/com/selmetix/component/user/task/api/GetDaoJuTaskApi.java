/*
 * Retrofit GET to /user/package/prop_list that uses the map as query parameters and emits a
 * GetDaoJuResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.GetDaoJuResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetDaoJuTaskApi {
    @GET("/user/package/prop_list")
    Observable<GetDaoJuResponse> get(@QueryMap Map<String, String> map);
}
