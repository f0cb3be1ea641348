/*
 * Declares a form-encoded Retrofit POST to /user/buy_chat_card. Each map entry is sent as a body
 * field, and the BuyChatCardResponse comes back through an Observable.
 */
package com.selmetix.component.msg.task.api;

import com.selmetix.component.msg.response.BuyChatCardResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BuyChatCardTaskApi {
    @POST("/user/buy_chat_card")
    @FormUrlEncoded
    Observable<BuyChatCardResponse> post(@FieldMap Map<String, String> params);
}
