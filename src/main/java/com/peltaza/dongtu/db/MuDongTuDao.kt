/*
 * Room access to the dongtu table; queryByName uses LIKE with no added wildcards, so it matches
 * whole names, ignoring ASCII case, unless name holds % or _.
 */
package com.peltaza.dongtu.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MuDongTuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<MuDongTuItem>)

    @Query("SELECT * FROM dongtu WHERE names LIKE :name")
    fun queryByName(name: String): List<MuDongTuItem>

    @Query("DELETE FROM dongtu")
    fun clearAll()
}
