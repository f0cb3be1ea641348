/*
 * Declares a form-encoded Retrofit POST to /live/star_tag. Map entries are sent as body fields,
 * and a StarTagResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.StarTagResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface StarTagTaskApi {
    @POST("/live/star_tag")
    @FormUrlEncoded
    Observable<StarTagResponse> post(@FieldMap Map<String, String> params);
}
