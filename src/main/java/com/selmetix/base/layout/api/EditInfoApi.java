/*
 * Retrofit endpoint that form-posts the map's entries to /user/save and returns an RxJava
 * Observable of the parsed EditInfoResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.EditInfoResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EditInfoApi {

    @FormUrlEncoded
    @POST("/user/save")
    Observable<EditInfoResponse> post(@FieldMap Map<String, String> params);

}
