/*
 * Retrofit endpoint that issues GET /u/user/gift with every map entry as a query parameter,
 * emitting the parsed MyGiftListResponse.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.component.user.response.MyGiftListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MyGiftListApi {
    @GET("/u/user/gift")
    Observable<MyGiftListResponse> get(@QueryMap Map<String, String> map);
}
