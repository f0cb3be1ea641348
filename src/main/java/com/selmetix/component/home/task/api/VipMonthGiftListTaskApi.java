/*
 * Retrofit interface whose get appends each params entry as a URL query parameter to GET
 * /user/vip_month_gift/list and emits the VipMonthGiftListResponse.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.VipMonthGiftListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The VIP month gifts.
 */
public interface VipMonthGiftListTaskApi {

    @GET("/user/vip_month_gift/list")
    Observable<VipMonthGiftListResponse> get(@QueryMap Map<String, String> params);
}
