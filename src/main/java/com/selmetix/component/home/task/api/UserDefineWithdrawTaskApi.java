/*
 * A Retrofit interface; subscribing to the returned Observable posts the undo and emits
 * UserDefineWithdrawResponse.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserDefineWithdrawResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Undoes the last swipe.
 */
public interface UserDefineWithdrawTaskApi {

    @FormUrlEncoded
    @POST("/user/withdraw")
    Observable<UserDefineWithdrawResponse> post(@FieldMap Map<String, String> params);
}
