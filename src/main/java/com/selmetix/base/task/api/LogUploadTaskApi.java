/*
 * Retrofit form POST that saves a log record.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.LogUploadResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Uploads a log file record.
 */
public interface LogUploadTaskApi {

    /**
     * The request is form-encoded, not multipart, so only the text fields in the map are sent and
     * no file bytes.
     */
    @FormUrlEncoded
    @POST("/log/save")
    Observable<LogUploadResponse> post(@FieldMap Map<String, String> params);
}
