/*
 * Retrofit form POST that confirms a live service invitation.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.LiveInviteServiceConfirmResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Confirms a live service invitation.
 */
public interface LiveInviteServiceConfirmTaskApi {

    /**
     * The map supplies every form field, and the answer is emitted through the Observable as a
     * LiveInviteServiceConfirmResponse.
     */
    @FormUrlEncoded
    @POST("/live/invite_service/confirm")
    Observable<LiveInviteServiceConfirmResponse> post(@FieldMap Map<String, String> params);
}
