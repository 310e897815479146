/*
 * Builds a Room database with destructive migration whenever its public instance field is null,
 * and hands it out through getInstance.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class BodyDatabase : RoomDatabase() {

    companion object {
        @Volatile
        var instance: BodyDatabase? = null

        /** The opened database (opening it first); the data wipe closes and drops it. */
        fun getInstance(context: Context): BodyDatabase? {
            // Calling initialize here means callers never need to call it first. The result is
            // still nullable because instance is a public var.
            initialize(context)
            return instance
        }

        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                                context.applicationContext,
                                BodyDatabase::class.java,
                                StringDecoder.decode("", "")
                        )
                                .apply {
                                    // When the schema version changes with no migration, Room
                                    // drops and recreates the tables, so stored data is lost
                                    // instead of the open failing.
                                    fallbackToDestructiveMigration()
                                }
                                .build()
                    }
                }
            }
        }
    }
}
