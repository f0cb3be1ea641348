/*
 * Retrofit GET of /u/package that sends the map entries as query parameters and yields an
 * Observable of UCoinPkgResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.UCoinPkgResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UCoinPkgApi {

    @GET("/u/package")
    Observable<UCoinPkgResponse> get(@QueryMap Map<String, String> params);

}
