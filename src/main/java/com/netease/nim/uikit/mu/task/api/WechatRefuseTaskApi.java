/*
 * Retrofit interface that POSTs the field map form-encoded to /user/refuse_wechat and emits an
 * EmptyResponse through an RxJava Observable.
 */
package com.netease.nim.uikit.mu.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WechatRefuseTaskApi {
    @FormUrlEncoded
    @POST("/user/refuse_wechat")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> map);
}
