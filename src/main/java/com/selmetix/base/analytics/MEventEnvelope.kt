package com.selmetix.base.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert. Stored in mu_room_event_table, the table
 * MEventDao's queries read.
 */
@Entity(tableName = "mu_room_event_table")
data class MEventEnvelope(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                          val eventId: String,
                          val uid: String,
                          val ts: Long)
