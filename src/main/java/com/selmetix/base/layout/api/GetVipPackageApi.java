/*
 * Retrofit GET of /user/package that sends each map entry as a query parameter and yields an
 * Observable of GetVipPackageResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.GetVipPackageResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetVipPackageApi {

    @GET("/user/package")
    Observable<GetVipPackageResponse> get(@QueryMap Map<String, String> params);

}
