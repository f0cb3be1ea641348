/*
 * Declares a Retrofit GET to /user/prefecture/chat_list that sends each map entry as a query
 * parameter and returns an Observable.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.component.home.response.PrefectureChatListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PrefectureChatListApi {
    @GET("/user/prefecture/chat_list")
    Observable<PrefectureChatListResponse> get(@QueryMap Map<String, String> requestMap);
}
