/*
 * Provides one shared Room database, file mu_room_db, holding the MEventEnvelope table and handing
 * out MEventDao; getInstance builds it lazily on first call.
 */
package com.selmetix.base.analytics

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [MEventEnvelope::class],
    version = 1,
    autoMigrations = [],
    exportSchema = false//不导出数据结构
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun eventDao(): MEventDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The volatile read skips the lock once the database is set, and the second null check
            // inside the lock stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: buildDatabase(context)
                INSTANCE = instance
                instance
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "mu_room_db"
            ).build()
        }
    }
}
