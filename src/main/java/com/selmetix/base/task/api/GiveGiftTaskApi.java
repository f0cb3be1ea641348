/*
 * Retrofit form POST that gives a gift.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GiveGiftResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Gives a gift.
 */
public interface GiveGiftTaskApi {

    /**
     * The path sits under /u/ like the U-coin package call, and map entries become form fields.
     */
    @FormUrlEncoded
    @POST("/u/giving")
    Observable<GiveGiftResponse> post(@FieldMap Map<String, String> params);
}
