/*
 * Retrofit interface that POSTs a form-encoded field map to /user/wechat and emits the parsed
 * AgreeWechatResponse as an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.netease.nim.uikit.mu.response.AgreeWechatResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AgreeWechatApi {
    @FormUrlEncoded
    @POST("/user/wechat")
    Observable<AgreeWechatResponse> post(@FieldMap Map<String, String> map);
}
