/*
 * Declares the Retrofit form-encoded POST to /robot/question; map entries become form fields, and
 * the answer arrives as a SendRobotQuestionResponse on the returned Observable.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.SendRobotQuestionResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SendRobotQuestionApi {
    @POST("/robot/question")
    @FormUrlEncoded
    public Observable<SendRobotQuestionResponse> post(@FieldMap Map<String,String> map);
}
