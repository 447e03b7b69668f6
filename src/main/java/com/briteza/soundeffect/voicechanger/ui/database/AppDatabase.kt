/*
 * Keeps one Room database for the whole process, holding AudioModel rows reached through
 * MyAudioDao. getInstance builds it lazily under a lock on the class, and the database allows
 * queries on the main thread.
 */
package com.briteza.soundeffect.voicechanger.ui.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.briteza.soundeffect.voicechanger.data.model.AudioModel

@Database(
    entities = [
        AudioModel::class
    ], version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun myAudioDao(): MyAudioDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a database; the application context keeps the singleton
                    // from holding the caller's activity.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, "AppDatabase"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
            }
            return INSTANCE!!
        }
    }
}
