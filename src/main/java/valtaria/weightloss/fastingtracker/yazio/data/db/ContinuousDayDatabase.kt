/*
 * Provides the RangeDao through a private, lazily built Room database that uses the application
 * context and destructive migration.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import app.fasting.db.RangeDao
import androidx.room.Room
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class ContinuousDayDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: ContinuousDayDatabase? = null

        fun getInstance(context: Context): ContinuousDayDatabase {
            return instance ?: synchronized(this) {
                // synchronized is inline, so this return exits getInstance directly with either
                // the existing database or a new one. The second null check keeps two threads from
                // each building one.
                return instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        ContinuousDayDatabase::class.java,
                        StringDecoder.decode("", "")
                )
                        .apply {
                            fallbackToDestructiveMigration()
                        }
                        .build()
                        .also { instance = it }
            }
        }
    }

    abstract fun getContinuousDayDao(): RangeDao
}
