package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserGetWithdrawResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * What undoing a swipe costs and how many undos are left.
 */
public interface UserGetWithdrawTaskApi {

    @GET("/user/withdraw/info")
    Observable<UserGetWithdrawResponse> get(@QueryMap Map<String, String> params);
}
