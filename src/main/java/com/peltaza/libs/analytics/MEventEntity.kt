package com.peltaza.libs.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One timed event (a page or the app being shown), as stored in table "events" and handed to the
 * uploader. state: 1 started, 3 completed.
 */
@Entity(tableName = "events")
data class MEventEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val eventId: String,
    val uid: String?,
    val type: Int,
    val begin: Long,
    var end: Long = 0,
    val ext: String = "",
    val os: String = "android",
    val phone: String = "",
    val version: String = "",
    val appVersion: String = "",
    val channel: String = "",
    var state: Int = 1
)
