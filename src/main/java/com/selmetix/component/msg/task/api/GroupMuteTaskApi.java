/*
 * Declares a form-encoded Retrofit POST to /group/mute. Map entries are sent as body fields, and a
 * GroupMuteResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupMuteResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupMuteTaskApi {
    @POST("/group/mute")
    @FormUrlEncoded
    Observable<GroupMuteResponse> post(@FieldMap Map<String, String> params);
}
