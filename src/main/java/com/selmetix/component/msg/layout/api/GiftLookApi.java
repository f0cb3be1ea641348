/*
 * Declares the Retrofit form-encoded POST to /u/gift/view; each map entry becomes a form field,
 * and the reply is parsed into a GiftLookResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.GiftLookResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GiftLookApi {
    @POST("/u/gift/view")
    @FormUrlEncoded
    public Observable<GiftLookResponse> post(@FieldMap Map<String,String> map);
}
