/*
 * Converts the analytics library's stored events into EventDTO objects, serializes them as one
 * JSON string and posts it through MEventApi. The server's response goes straight back to the
 * library.
 */
package com.selmetix.base.analytics

import com.peltaza.libs.analytics.MEventEntity
import com.peltaza.libs.analytics.interfaces.IUploader
import com.peltaza.libs.analytics.response.MUploadEventResponse
import com.selmetix.base.di.ProviderModule
import com.selmetix.base.utils.JsonParser

class EventUploader : IUploader {

    override suspend fun upload(events: List<MEventEntity>): MUploadEventResponse {
        println("EventUploader upload events :$events")
        val eventArray = mutableListOf<EventDTO>()
        events.forEach {
            it.run {
                // Events with a null or empty uid are dropped, and every kept event is sent with
                // state 1.
                if (!uid.isNullOrEmpty())
                    eventArray.add(
                        EventDTO(
                            event_id = eventId,
                            uid = uid.toInt(),
                            state = 1,
                            begin = begin,
                            end = end,
                            type = type,
                            ext = ext,
                            os = os,
                            phone = phone,
                            version = version,
                            app_version = appVersion,
                            channel = channel
                        )
                    )
            }
        }
        // A new Retrofit service is created on each upload from the shared ProviderModule
        // instance.
        val networkApi = ProviderModule.getInstance().getRetrofit().create(MEventApi::class.java)
        val json = JsonParser.object2Json(eventArray)
        println(json)
        // An empty or fully filtered list still results in a request.
        return networkApi.event(json)
    }
}
