/*
 * Retrofit form POST that enters a live room.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.EnterLiveResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Enters a live room.
 */
public interface EnterLiveTaskApi {

    /**
     * Parameters travel as form fields, and Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("/live/enter")
    Observable<EnterLiveResponse> post(@FieldMap Map<String, String> params);
}
