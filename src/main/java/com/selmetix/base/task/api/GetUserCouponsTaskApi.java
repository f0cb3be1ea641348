/*
 * Retrofit GET of the coupons usable for a package.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetUserCouponsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The user's coupons usable for a package.
 */
public interface GetUserCouponsTaskApi {

    /**
     * The map's entries become query parameters, and Retrofit throws on a null key or value.
     */
    @GET("/user/coupons")
    Observable<GetUserCouponsResponse> get(@QueryMap Map<String, String> params);
}
