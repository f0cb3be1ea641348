/*
 * Retrofit GET for the home pop-up data.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.FrogDialogResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The home pop-up (frog egg) to show.
 */
public interface FrogDialogTaskApi {

    /**
     * Query parameters come from the map, and Retrofit rejects a null key or value.
     */
    @GET("/user/frog_dialog")
    Observable<FrogDialogResponse> get(@QueryMap Map<String, String> params);
}
