/*
 * Declares the Retrofit form-encoded POST to /group/create; map entries are sent as form fields,
 * and the reply is parsed into a GroupCreateResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.GroupCreateResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupCreateApi {
    @POST("/group/create")
    @FormUrlEncoded
    public Observable<GroupCreateResponse> post(@FieldMap Map<String,String> map);
}
