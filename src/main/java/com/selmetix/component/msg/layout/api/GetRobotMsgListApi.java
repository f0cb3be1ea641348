/*
 * Declares the Retrofit GET to /robot/list, with every map entry sent as a query parameter,
 * emitting a parsed GetRobotMsgListResponse.
 */
package com.selmetix.component.msg.layout.api;

import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetRobotMsgListApi {
    @GET("/robot/list")
    public Observable<GetRobotMsgListResponse> get(@QueryMap Map<String,String> map);
}
