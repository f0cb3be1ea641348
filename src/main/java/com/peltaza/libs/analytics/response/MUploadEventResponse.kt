/*
 * Holds the integer code that an event batch upload returns.
 */
package com.peltaza.libs.analytics.response

data class MUploadEventResponse(val code: Int)
