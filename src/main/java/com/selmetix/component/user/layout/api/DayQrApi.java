/*
 * Retrofit GET of /day/qr, with every map entry becoming a query parameter and the DayQrResponse
 * emitted as an Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.DayQrResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DayQrApi {
    @GET("/day/qr")
    Observable<DayQrResponse> get(@QueryMap Map<String, String> params);
}
