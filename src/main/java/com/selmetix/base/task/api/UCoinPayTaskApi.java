/*
 * Retrofit form POST that pays a package with U-coins.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.UCoinPayResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Pays a package with U-coins.
 */
public interface UCoinPayTaskApi {

    /**
     * The path /u/package sits next to the /u/giving gift calls, and map entries become form
     * fields.
     */
    @FormUrlEncoded
    @POST("/u/package")
    Observable<UCoinPayResponse> post(@FieldMap Map<String, String> params);
}
