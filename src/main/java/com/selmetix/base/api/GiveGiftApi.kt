/*
 * Retrofit endpoint posting form-encoded fields to /u/giving and suspending until a
 * GiveGiftResponse is parsed.
 */
package com.selmetix.base.api

import com.selmetix.base.response.GiveGiftResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GiveGiftApi {

    @FormUrlEncoded
    @POST("/u/giving")
    suspend fun post(@FieldMap params: @JvmSuppressWildcards Map<String, String>): GiveGiftResponse
}
