/*
 * Retrofit interface that POSTs form-encoded map entries to /user/break_ice/save and emits the
 * UserBreakIceSaveResponse through an RxJava 1 Observable.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.UserBreakIceSaveResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserBreakIceSaveApi {
    @FormUrlEncoded
    @POST("/user/break_ice/save")
    Observable<UserBreakIceSaveResponse> post(@FieldMap Map<String, String> params);
}
