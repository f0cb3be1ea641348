/*
 * Declares a form-encoded Retrofit POST to /user/deduct_coin. Every entry of the parameter map is
 * sent as a body field, and a UserSayHelloDeductCoinResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserSayHelloDeductCoinTaskApi {
    @POST("/user/deduct_coin")
    @FormUrlEncoded
    Observable<UserSayHelloDeductCoinResponse> post(@FieldMap Map<String, String> params);
}
