/*
 * Retrofit GET to /group/detail. Each map entry becomes a query parameter, and the parsed
 * SetGroupChatResponse arrives through an Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.component.msg.response.SetGroupChatResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SetGroupChatApi {
    @GET("/group/detail")
    Observable<SetGroupChatResponse> get(@QueryMap Map<String, String> map);
}
