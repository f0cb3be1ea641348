/*
 * Retrofit endpoint that form-posts the map as fields to /user/order and emits the parsed
 * CreateOrderResponse through an RxJava Observable.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.CreateOrderResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CreateOrderApi {

    @FormUrlEncoded
    @POST("/user/order")
    Observable<CreateOrderResponse> post(@FieldMap Map<String, String> params);

}
