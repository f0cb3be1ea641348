/*
 * Retrofit declaration for a form-encoded POST whose response body becomes a SendLikeMsgResponse.
 */
package com.selmetix.component.user.api

import com.selmetix.component.user.response.SendLikeMsgResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SendLikeMsgApi {
    @FormUrlEncoded
    @POST("/user/like/send_msg")
    suspend fun post(
        @FieldMap params: Map<String, String>
    ): SendLikeMsgResponse
}
