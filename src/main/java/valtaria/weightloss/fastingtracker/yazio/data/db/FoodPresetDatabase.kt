package valtaria.weightloss.fastingtracker.yazio.data.db

import app.foodmodel.FoodPresetDao
import s1.l_2
import app.text.StringDecoder

abstract class FoodPresetDatabase : l_2() {

    abstract fun getFoodPresetDao(): FoodPresetDao

    companion object {
        init {
            StringDecoder.decode("", "")
        }

    }
}
