/*
 * Declares the Retrofit GET to /group/user_list; the map becomes the query string and the reply is
 * a GroupChatMemberResponse Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.GroupChatMemberResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GroupChatMemberApi {
    @GET("/group/user_list")
    Observable<GroupChatMemberResponse> get(@QueryMap Map<String, String> maps);
}
