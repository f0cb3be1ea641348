/*
 * Declares a form-encoded Retrofit POST to /group/exit_group. Each map entry becomes one body
 * field, and a GroupExitGroupResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupExitGroupResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupExitGroupTaskApi {
    @POST("/group/exit_group")
    @FormUrlEncoded
    Observable<GroupExitGroupResponse> post(@FieldMap Map<String, String> params);
}
