/*
 * Room database holding the dongtu table in mu_dongtu.db, built once and shared by every caller of
 * getInstance.
 */
package com.peltaza.dongtu.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [MuDongTuItem::class],
    version = 1,
    exportSchema = false
)
abstract class MuDongTuDatabase : RoomDatabase() {

    abstract fun dongTuDao(): MuDongTuDao

    companion object {

        @Volatile
        private var INSTANCE: MuDongTuDatabase? = null

        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * synchronized stops two threads from building two databases.
         */
        fun getInstance(context: Context): MuDongTuDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context)
                    .also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                MuDongTuDatabase::class.java,
                "mu_dongtu.db"
            ).build()
    }

}
