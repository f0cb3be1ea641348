/*
 * Retrofit declaration: post form-encodes each params entry as a field of a POST to
 * /user/online/remind/del, and the returned Observable carries the decoded
 * UserOnlineRemindDelResponse.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserOnlineRemindDelResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Stops the online reminder for a user.
 */
public interface UserOnlineRemindDelTaskApi {

    @FormUrlEncoded
    @POST("/user/online/remind/del")
    Observable<UserOnlineRemindDelResponse> post(@FieldMap Map<String, String> params);
}
