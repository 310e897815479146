/*
 * A Room database at schema version 2 holds water records and water goal records, and is reached
 * through one lazily built, process-wide instance. A version-1 file is upgraded by MIGRATION_1_2.
 * With fallbackToDestructiveMigration, Room drops and recreates the tables when no migration
 * covers the version change.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dbhelper.MigrationHelper
import app.text.StringDecoder
import app.water.db.GoalRecordDao
import app.water.db.RecordDao
import app.water.db.WaterGoalRecord
import app.water.db.WaterRecord
import app.water.db.WaterRecordDao

@Database(entities = [WaterRecord::class, WaterGoalRecord::class], version = 2)
abstract class WaterRecordRepository : RoomDatabase() {

    abstract fun recordDao(): RecordDao
    abstract fun goalRecordDao(): GoalRecordDao
    abstract fun waterRecordDao(): WaterRecordDao

    companion object {
        @Volatile
        private var instance: WaterRecordRepository? = null

        private val DATABASE_NAME = StringDecoder.decode("","")


        /**
         * A cached instance is returned without locking. Otherwise one is built while holding the
         * companion's lock, then stored.
         */
        fun getInstance(context: Context): WaterRecordRepository {
            return instance ?: synchronized(this) {
                buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): WaterRecordRepository {
            val builder = Room.databaseBuilder(
                context.applicationContext,
                WaterRecordRepository::class.java, DATABASE_NAME
            )
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()

            return builder.build()
        }


        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room calls this when it opens a version-1 file, so these statements run before any
            // DAO uses the database.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode("",""))
                MigrationHelper.execSql("", "", db, "", "9Cylib1v")
                MigrationHelper.execSql("", "", db, "", "")
                MigrationHelper.execSql("", "", db, "", "")
                MigrationHelper.execSql("", "", db, "", "")
                MigrationHelper.execSql("", "", db, "", "")

                db.execSQL(StringDecoder.decode("",""))
            }
        }
    }
}
