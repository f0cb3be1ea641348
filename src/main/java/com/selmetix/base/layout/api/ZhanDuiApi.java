/*
 * Retrofit endpoint that form-posts the map's entries to /dynamics/pk and emits the parsed
 * ZhanDuiResponse through an RxJava Observable.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.ZhanDuiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ZhanDuiApi {

    @FormUrlEncoded
    @POST("/dynamics/pk")
    Observable<ZhanDuiResponse> post(@FieldMap Map<String, String> params);

}
