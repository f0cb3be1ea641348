/*
 * Retrofit GET for recently received coupons.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetCouponLastResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Coupons received since a time.
 */
public interface GetCouponLastTaskApi {

    /**
     * Every parameter is passed in the map and appended to the query string by Retrofit.
     */
    @GET("/user/coupon/last")
    Observable<GetCouponLastResponse> get(@QueryMap Map<String, String> params);
}
