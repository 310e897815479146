/*
 * Declares a Room database whose single DAO is EntryDao2, imported as FoodPresetDao.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db

import app.fasting.db.EntryDao2 as FoodPresetDao
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class FoodPresetDatabase : RoomDatabase() {

    abstract fun getFoodPresetDao(): FoodPresetDao

    companion object {
        /**
         * Runs once, when the companion is first loaded, and discards the decoded result.
         */
        init {
            StringDecoder.decode("", "")
        }

    }
}
