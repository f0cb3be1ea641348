/*
 * Declares a form-encoded Retrofit POST to /group/del_user. Map entries are sent as body fields,
 * and a GroupDelUserResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupDelUserResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupDelUserTaskApi {
    @POST("/group/del_user")
    @FormUrlEncoded
    Observable<GroupDelUserResponse> post(@FieldMap Map<String, String> params);
}
