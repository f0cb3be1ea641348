/*
 * Retrofit form POST to /user/hot_bomb/setting. Each map entry is sent as a form-encoded body
 * field, and the body is parsed into a DirectedPushSettingResponse.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.DirectedPushSettingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DirectedPushSettingTaskApi {
    @FormUrlEncoded
    @POST("/user/hot_bomb/setting")
    Observable<DirectedPushSettingResponse> post(@FieldMap Map<String, String> map);
}
