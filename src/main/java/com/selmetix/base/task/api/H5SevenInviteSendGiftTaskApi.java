/*
 * Retrofit form POST that gives the invite gift of the seven-day event.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.H5SevenInviteSendGiftResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Gives the invite gift of the seven-day event.
 */
public interface H5SevenInviteSendGiftTaskApi {

    /**
     * Its path, /u/invite_giving, is separate from ordinary gifts at /u/giving, and its parameters
     * are form fields taken from the map.
     */
    @FormUrlEncoded
    @POST("/u/invite_giving")
    Observable<H5SevenInviteSendGiftResponse> post(@FieldMap Map<String, String> params);
}
