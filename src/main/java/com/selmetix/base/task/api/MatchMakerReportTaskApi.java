/*
 * Retrofit form POST that reports contact details to a matchmaker.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.MatchMakerReportResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Reports contact details to a matchmaker.
 */
public interface MatchMakerReportTaskApi {

    /**
     * Parameters travel as form fields in the request body rather than in the URL query, and
     * Retrofit rejects null entries.
     */
    @FormUrlEncoded
    @POST("/matchmaker/report")
    Observable<MatchMakerReportResponse> post(@FieldMap Map<String, String> params);
}
