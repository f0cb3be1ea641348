/*
 * Server entry with comma-separated names, and table row keyed by one name.
 */
package com.peltaza.dongtu.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dongtu")
data class MuDongTuItem(
    @PrimaryKey
    val names: String = "",
    val pic: String = "",
    val width: Float = 0f,
    val height: Float = 0f
)
