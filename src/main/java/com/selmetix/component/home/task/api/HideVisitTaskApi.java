package com.selmetix.component.home.task.api;

import com.selmetix.base.response.EmptyResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Hides one's visits from the users one looks at.
 */
public interface HideVisitTaskApi {

    @FormUrlEncoded
    @POST("/user/set_hide")
    Observable<EmptyResponse> post(@FieldMap Map<String, String> params);
}
