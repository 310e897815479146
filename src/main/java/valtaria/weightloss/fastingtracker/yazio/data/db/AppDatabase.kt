package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import app.fasting.db.AppDao
import app.fasting.db.EntryDao
import app.fasting.db.FastDao
import app.fasting.db.GoalDao
import app.fasting.db.RecordDao
import app.fasting.db.StatsDao
import s1.k_2
import s1.l_2
import app.text.StringDecoder

abstract class AppDatabase : l_2() {
    abstract val appDao: AppDao
    abstract val recordDao: RecordDao
    abstract val goalDao: GoalDao
    abstract val fastDao: FastDao
    abstract val entryDao: EntryDao
    abstract val statsDao: StatsDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: k_2.a(
                    context,
                    AppDatabase::class.java,
                    StringDecoder.decode("", "")
                ).b().also {
                    instance = it
                }
            }
        }
    }
}
