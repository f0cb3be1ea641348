/*
 * Room data-access interface for the "events" table. It provides insert, update and delete of
 * MEventEntity rows, bulk removal of rows whose state is 3, lookups by id, state or a row limit,
 * and row counts.
 */
package com.peltaza.libs.analytics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MEventDao {

    /**
     * Returns the row id that Room assigns to the inserted row.
     */
    @Insert
    fun insert(event: MEventEntity): Long

    /**
     * Matches rows by primary key and returns how many rows were updated.
     */
    @Update
    fun update(vararg events: MEventEntity): Int

    @Delete
    fun delete(vararg events: MEventEntity)

    @Query("delete from events where state=3")
    fun deleteCompleteEvents()

    @Query("select * from events")
    fun findAll(): List<MEventEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from events where id=:id")
    fun findById(id: Int): MEventEntity?

    @Query("select * from events limit :count")
    fun findLimit(count: Int): List<MEventEntity>

    @Query("select * from events where state=:state")
    fun findByState(state: Int): List<MEventEntity>

    @Query("select count(*) from events")
    fun count(): Int

    @Query("select count(*) from events where state=:state")
    fun countByState(state: Int): Int
}
