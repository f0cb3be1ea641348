/*
 * Declares a Retrofit GET on /user/blacklist whose query string comes from a string map,
 * delivering a BlackListResponse through an Observable.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.component.settings.response.BlackListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface BlackListApi {

    @GET("/user/blacklist")
    Observable<BlackListResponse> get(@QueryMap Map<String, String> queryMap);

}
