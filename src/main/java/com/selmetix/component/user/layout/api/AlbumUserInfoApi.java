/*
 * Retrofit interface that GETs /user/photos_list with each map entry added as a query parameter,
 * and emits an AlbumUserInfoResponse Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.AlbumUserInfoResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AlbumUserInfoApi {
    @GET("/user/photos_list")
    Observable<AlbumUserInfoResponse> get(@QueryMap Map<String, String> params);
}
