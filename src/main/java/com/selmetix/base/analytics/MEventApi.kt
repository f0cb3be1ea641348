/*
 * Declares the Retrofit form posts for analytics, one for a single event and one for a batch.
 */
package com.selmetix.base.analytics

import com.peltaza.libs.analytics.response.MUploadEventResponse
import com.selmetix.base.response.MEventResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MEventApi {
    @FormUrlEncoded
    @POST("bp/up")
    suspend fun event(
        @Field("uid") uid: String,
        @Field("event_key") eventId: String
    ): MEventResponse

    /**
     * The leading slash resolves against the host root, unlike the relative bp/up path above.
     */
    @FormUrlEncoded
    @POST("/bp/point")
    suspend fun event(
        @Field("mu") events: String
    ): MUploadEventResponse
}
