/*
 * Retrofit form POST that records a banner view event.
 */
package com.selmetix.base.task.api;

import com.selmetix.base.response.BannerEventResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Records a tap on a banner.
 */
public interface BannerEventTaskApi {

    /**
     * Map entries are sent as form fields, and because the path begins with a slash it resolves
     * from the base URL's host.
     */
    @FormUrlEncoded
    @POST("/activity/view")
    Observable<BannerEventResponse> post(@FieldMap Map<String, String> params);
}
