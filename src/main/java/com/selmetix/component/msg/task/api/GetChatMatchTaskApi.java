/*
 * Declares a Retrofit GET to /match/chat_msg/user_list. Query parameters come from the map, and
 * the result comes back as an Observable of GetChatMsgMatchResponse.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.GetChatMsgMatchResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetChatMatchTaskApi {
    @GET("/match/chat_msg/user_list")
    Observable<GetChatMsgMatchResponse> get(@QueryMap Map<String, String> params);
}
