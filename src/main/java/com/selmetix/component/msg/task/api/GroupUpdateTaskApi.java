/*
 * Declares a form-encoded Retrofit POST to /group/update. Map entries are sent as body fields, and
 * a GroupUpdateResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GroupUpdateResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupUpdateTaskApi {
    @POST("/group/update")
    @FormUrlEncoded
    Observable<GroupUpdateResponse> post(@FieldMap Map<String, String> params);
}
