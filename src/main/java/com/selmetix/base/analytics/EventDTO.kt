/*
 * Carries one analytics event with the field names used in the upload JSON; os defaults to
 * android.
 */
package com.selmetix.base.analytics

data class EventDTO(
    val event_id: String,
    val uid: Int,
    var state: Int,
    val begin: Long,
    val end: Long,
    val type: Int,
    val ext: String = "",
    val os: String = "android",
    val phone: String = "",
    val version: String = "",
    val app_version: String = "",
    val channel: String = ""
)
