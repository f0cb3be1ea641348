/*
 * A Retrofit interface; the request runs only when the Observable is subscribed to.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.PrefectureChatTopResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The top block of a prefecture's chat.
 */
public interface PrefectureChatTopTaskApi {

    /**
     * All parameters travel in the query string, built from the map's entries.
     */
    @GET("/user/prefecture/chat_top")
    Observable<PrefectureChatTopResponse> get(@QueryMap Map<String, String> params);
}
