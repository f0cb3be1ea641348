/*
 * Retrofit GET of /user/owner, the path TokenLoginApi also reads, with query parameters from the
 * map, parsed as UserOwnerResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.UserOwnerResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserOwnerApi {

    @GET("/user/owner")
    Observable<UserOwnerResponse> get(@QueryMap Map<String, String> params);

}
