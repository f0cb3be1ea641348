/*
 * Retrofit interface that POSTs form-encoded map entries to /user/hobby/tags, the same path
 * UserHobbyTagsApi reads with GET, and emits a SaveUserHobbyTagsResponse.
 */
package com.selmetix.component.user.layout.api;

import com.selmetix.component.user.response.SaveUserHobbyTagsResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SaveUserHobbyTagsApi {
    @FormUrlEncoded
    @POST("/user/hobby/tags")
    Observable<SaveUserHobbyTagsResponse> post(@FieldMap Map<String, String> params);
}
