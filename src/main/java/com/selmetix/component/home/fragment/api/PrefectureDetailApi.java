/*
 * Declares a Retrofit GET to /prefecture/details, putting every map entry into the query string
 * and returning an Observable.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.component.home.response.PrefectureDetailResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PrefectureDetailApi {
    @GET("/prefecture/details")
    Observable<PrefectureDetailResponse> get(@QueryMap Map<String, String> requestMap);
}
