/*
 * Retrofit GET to /day/invite_pic. Each map entry becomes a query parameter, and the parsed
 * DayInvitePicResponse is emitted on an Observable.
 */
package com.selmetix.component.user.task.api;

import com.selmetix.component.user.response.DayInvitePicResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DayInvitePicTaskApi {
    @GET("/day/invite_pic")
    Observable<DayInvitePicResponse> get(@QueryMap Map<String, String> map);
}
