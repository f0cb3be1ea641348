/*
 * Retrofit form-encoded POST that writes notification settings to the same path that
 * GetNotificationSettingTaskApi reads; map entries become form fields, and the reply arrives as an
 * Observable.
 */
package com.selmetix.component.settings.task.api;

import com.selmetix.component.settings.response.SetNotificationSettingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SetNotificationSettingTaskApi {
    @POST("/munotice/setting")
    @FormUrlEncoded
    Observable<SetNotificationSettingResponse> post(@FieldMap Map<String, String> map);
}
