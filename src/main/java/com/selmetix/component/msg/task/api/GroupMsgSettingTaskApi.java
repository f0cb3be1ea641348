/*
 * Declares a form-encoded Retrofit POST to /group/msg_setting. Each map entry becomes one body
 * field, and a GroupMsgSettingResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupMsgSettingResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupMsgSettingTaskApi {
    @POST("/group/msg_setting")
    @FormUrlEncoded
    Observable<GroupMsgSettingResponse> post(@FieldMap Map<String, String> params);
}
