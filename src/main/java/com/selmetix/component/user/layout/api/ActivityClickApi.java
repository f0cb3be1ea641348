/*
 * Retrofit interface that POSTs the map as form-encoded fields to /activity/view and emits the
 * parsed ActivityClickResponse through an RxJava Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.ActivityClickResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ActivityClickApi {
   @FormUrlEncoded
    @POST("/activity/view")
    Observable<ActivityClickResponse> post(@FieldMap Map<String, String> params);
}
