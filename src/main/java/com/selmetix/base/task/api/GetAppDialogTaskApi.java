/*
 * Retrofit form POST that asks which app pop-up to show.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.GetAppDialogResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The app pop-up to show after an action.
 */
public interface GetAppDialogTaskApi {

    /**
     * Unlike the frog pop-up, this dialog is fetched with a POST, so its parameters go in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/app_dialog")
    Observable<GetAppDialogResponse> post(@FieldMap Map<String, String> params);
}
