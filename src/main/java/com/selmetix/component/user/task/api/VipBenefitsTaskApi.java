/*
 * Retrofit GET to /center/services_new that turns each map entry into a query parameter and emits
 * a VipBenefitsResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.VipBenefitsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface VipBenefitsTaskApi {
    @GET("/center/services_new")
    Observable<VipBenefitsResponse> get(@QueryMap Map<String, String> map);
}
