/*
 * Retrofit GET of the premium-zone VIP pop-up.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.PrefectureVipDialogResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The premium-zone VIP pop-up.
 */
public interface PrefectureVipDialogTaskApi {

    /**
     * The map's entries are appended as query parameters, and nothing goes in a request body.
     */
    @GET("/prefecture/vip_dialog")
    Observable<PrefectureVipDialogResponse> get(@QueryMap Map<String, String> params);
}
