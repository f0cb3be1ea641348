/*
 * Declares a suspending upload of a batch of event entities that yields a response code.
 */
package com.peltaza.libs.analytics.interfaces

import com.peltaza.libs.analytics.MEventEntity
import com.peltaza.libs.analytics.response.MUploadEventResponse

interface IUploader {

    suspend fun upload(events: List<MEventEntity>): MUploadEventResponse
}
