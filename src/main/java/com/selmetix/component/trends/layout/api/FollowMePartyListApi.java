package com.selmetix.component.trends.layout.api;

import com.selmetix.component.trends.response.FollowMePartyListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FollowMePartyListApi {
    /**
     * Sits under /follow_me, outside the /dynamics paths that the sibling interfaces use.
     */
    @GET("/follow_me/party_list")
    Observable<FollowMePartyListResponse> get(@QueryMap Map<String, String> params);
}
