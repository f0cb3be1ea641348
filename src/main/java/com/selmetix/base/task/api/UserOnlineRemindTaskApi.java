/*
 * Retrofit form POST that subscribes to a user's online reminder.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UserOnlineRemindResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Subscribes to a user's online reminder.
 */
public interface UserOnlineRemindTaskApi {

    /**
     * The path ends in /add, map entries become form fields, and a null key or value makes
     * Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/user/online/remind/add")
    Observable<UserOnlineRemindResponse> post(@FieldMap Map<String, String> params);
}
