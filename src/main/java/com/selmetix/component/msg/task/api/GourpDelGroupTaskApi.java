/*
 * Declares a form-encoded Retrofit POST to /group/del_group. Map entries are sent as body fields,
 * and a GourpDelGroupResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GourpDelGroupResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GourpDelGroupTaskApi {
    @POST("/group/del_group")
    @FormUrlEncoded
    Observable<GourpDelGroupResponse> post(@FieldMap Map<String, String> params);
}
