/*
 * A Retrofit interface whose one call returns a cold Observable of the panel entries.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.HomePanelResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The entries of the home panel.
 */
public interface HomePanelTaskApi {

    /**
     * The map's entries become query parameters of the GET.
     */
    @GET("/user/home_panel")
    Observable<HomePanelResponse> get(@QueryMap Map<String, String> params);
}
