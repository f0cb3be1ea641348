/*
 * Retrofit GET to /ubean/package that uses the map as query parameters and emits an
 * UbeanPackageResponse on an Observable.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.UbeanPackageResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UbeanPackageTaskApi {
    @GET("/ubean/package")
    Observable<UbeanPackageResponse> get(@QueryMap Map<String, String> map);
}
