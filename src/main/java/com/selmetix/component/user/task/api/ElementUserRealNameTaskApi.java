/*
 * Retrofit form POST to /user/real_name that sends each map entry as a url-encoded body field and
 * emits an ElementUserRealNameResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.ElementUserRealNameResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ElementUserRealNameTaskApi {
    @FormUrlEncoded
    @POST("/user/real_name")
    Observable<ElementUserRealNameResponse> post(@FieldMap Map<String, String> map);
}
