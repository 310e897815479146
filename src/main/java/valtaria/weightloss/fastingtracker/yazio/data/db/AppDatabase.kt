/*
 * Declares a Room database with six DAOs, three getters that return some of them under other
 * names, and a lazily built shared instance.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import app.fasting.db.AppDao
import app.fasting.db.EntryDao
import app.fasting.db.FastDao
import app.fasting.db.GoalDao
import app.fasting.db.RecordDao
import app.fasting.db.StatsDao
import androidx.room.Room
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class AppDatabase : RoomDatabase() {
    abstract val appDao: AppDao
    abstract val recordDao: RecordDao
    abstract val goalDao: GoalDao
    abstract val fastDao: FastDao
    abstract val entryDao: EntryDao
    abstract val statsDao: StatsDao

    /** The weight records live in the fast table. */
    fun weightDao(): FastDao = fastDao

    /** The day calorie records and the eaten food records. */
    fun dayCalorieDao(): StatsDao = statsDao

    /**
     * Returns the same appDao object under another name.
     */
    fun dayFoodDao(): AppDao = appDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // The first check skips the lock once the database is built. The second check, inside
            // synchronized, stops two threads that both saw null from each building a database.
            // @Volatile makes the stored instance visible across threads.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    StringDecoder.decode("", "")
                ).build().also {
                    instance = it
                }
            }
        }
    }
}
