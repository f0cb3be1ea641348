/*
 * Retrofit interface that posts form-encoded map entries to /day/contribute and emits a
 * DayContributeResponse through an RxJava Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.DayContributeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DayContributeApi{
    @FormUrlEncoded
    @POST("/day/contribute")
    Observable<DayContributeResponse> post(@FieldMap Map<String, String> params);
}
