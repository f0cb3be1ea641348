/*
 * Retrofit GET of /group/list with the map's entries as query parameters, yielding an Observable
 * of GroupMatchListResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.GroupMatchListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GroupMatchListApi {

    @GET("/group/list")
    Observable<GroupMatchListResponse> get(@QueryMap Map<String, String> params);

}
