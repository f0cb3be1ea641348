/*
 * A Retrofit interface; the fields of a super like request are expected in the map passed to post.
 */
package com.selmetix.component.home.task.api;

import com.selmetix.component.home.response.UserDefineSuperLikeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sends a super like (a note) to a user.
 */
public interface UserDefineSuperLikeTaskApi {

    @FormUrlEncoded
    @POST("/user/super_like")
    Observable<UserDefineSuperLikeResponse> post(@FieldMap Map<String, String> params);
}
