package valtaria.weightloss.fastingtracker.yazio.data.db

import app.foodmodel.FoodPresetDao
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class FoodPresetDatabase : RoomDatabase() {

    abstract fun getFoodPresetDao(): FoodPresetDao

    companion object {
        init {
            StringDecoder.decode("", "")
        }

    }
}
