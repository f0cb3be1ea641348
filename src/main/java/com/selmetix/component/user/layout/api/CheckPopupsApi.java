/*
 * Retrofit interface that POSTs the map as form-encoded fields to /popups, and the request runs
 * when the returned Observable is subscribed to.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.CheckPopupsResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckPopupsApi {
    @FormUrlEncoded
    @POST("/popups")
    Observable<CheckPopupsResponse> post(@FieldMap Map<String, String> params);
}
