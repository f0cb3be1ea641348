/*
 * Retrofit form-encoded POST that submits user feedback; every map entry becomes one form field,
 * and the Observable emits the parsed reply.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.FeedbackResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedbackTaskApi {
    @POST("/user/feedback")
    @FormUrlEncoded
    Observable<FeedbackResponse> post(@FieldMap Map<String, String> map);
}
