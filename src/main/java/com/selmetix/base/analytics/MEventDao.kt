/*
 * Gives suspend-only Room access to the MEventEnvelope rows in mu_room_event_table.
 */
package com.selmetix.base.analytics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MEventDao {
    @Insert
    suspend fun insert(event: MEventEnvelope)

    @Delete
    suspend fun delete(event: MEventEnvelope)

    @Query("SELECT * FROM mu_room_event_table")
    suspend fun findAll(): List<MEventEnvelope>

    /**
     * Returns the oldest count rows by ascending id, or fewer if the table holds fewer.
     */
    @Query("SELECT * FROM mu_room_event_table ORDER BY id ASC LIMIT :count")
    suspend fun findLimit(count: Int): List<MEventEnvelope>

    @Query("SELECT COUNT(*) FROM mu_room_event_table")
    suspend fun count(): Int
}
