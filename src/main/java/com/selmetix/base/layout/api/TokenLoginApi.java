/*
 * Retrofit GET of /user/owner with the map entries as query parameters, yielding an Observable of
 * TokenLoginResponse.
 */
package com.selmetix.base.layout.api;

import com.selmetix.base.response.TokenLoginResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TokenLoginApi {

    @GET("/user/owner")
    Observable<TokenLoginResponse> get(@QueryMap Map<String, String> params);

}
