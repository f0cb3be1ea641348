/*
 * Retrofit form POST to /user/welfare/draw. Each map entry becomes a url-encoded body field, and
 * the reply is parsed into a VipBenefitsGetResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.VipBenefitsGetResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface VipBenefitsGetTaskApi {
    @FormUrlEncoded
    @POST("/user/welfare/draw")
    Observable<VipBenefitsGetResponse> post(@FieldMap Map<String, String> map);
}
