/*
 * Retrofit interface that GETs /event_popups with the map as query parameters, and the leading
 * slash resolves the path against the base URL's host.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.HuoDongDialogResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HuoDongDialogApi {
    @GET("/event_popups")
    Observable<HuoDongDialogResponse> get(@QueryMap Map<String, String> params);
}
