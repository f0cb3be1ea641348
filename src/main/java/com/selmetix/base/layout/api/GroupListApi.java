/*
 * Retrofit GET of /group/my_list with the map entries as query parameters, yielding an Observable
 * of GroupListResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.GroupListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GroupListApi {

    @GET("/group/my_list")
    Observable<GroupListResponse> get(@QueryMap Map<String, String> params);

}
