/*
 * Retrofit form POST that fetches the matchmaker pop-up.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.MatchmakerMatchPopResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The matchmaker pop-up.
 */
public interface MatchmakerMatchPopTaskApi {

    /**
     * Every parameter comes from the map and is form-encoded, and Retrofit rejects a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("/matchmaker/match_pop")
    Observable<MatchmakerMatchPopResponse> post(@FieldMap Map<String, String> params);
}
