package com.selmetix.base.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity
data class MEventEnvelope(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                          val eventId: String,
                          val uid: String,
                          val ts: Long)
