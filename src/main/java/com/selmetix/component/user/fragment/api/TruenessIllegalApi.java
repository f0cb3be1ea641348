/*
 * Retrofit interface whose one method sends a GET to /authenticity/records, turning each map entry
 * into a query parameter. The reply arrives as an RxJava Observable of TruenessScoreResponse.
 */
package com.selmetix.component.user.fragment.api;

import com.selmetix.component.user.response.TruenessScoreResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TruenessIllegalApi {

    @GET("/authenticity/records")
    Observable<TruenessScoreResponse> get(@QueryMap Map<String,String> param);
}
