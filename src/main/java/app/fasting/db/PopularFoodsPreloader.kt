/*
 * Reads a JSON array of foods from the app's files directory, turns each entry into a Food and
 * publishes the list through PresetDbUtil.popularFoods. The callback gets true only when at least
 * one food was parsed. Any read or parse exception reports false and leaves the shared list
 * unchanged.
 */
package app.fasting.db

import app.data.Food
import app.util2.FileUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray

object PopularFoodsPreloader {

    fun preloadPopularFoods(callback: (Boolean) -> Unit) {
        try {
            val popularFoodsJson = FileUtils.readFileLines(FastingApp.getInstance().filesDir?.absolutePath+"/popularFoods/popular_foods_two.json")
            val jsonArray = JSONArray(popularFoodsJson)
            val popularFoodsLength = jsonArray.length()
            val popularFoods = arrayListOf<Food>()
            for (index in 0 until popularFoodsLength) {
                val food = Food()
                val jsonObject = jsonArray.optJSONObject(index)
                food.fromJson(jsonObject)
                popularFoods.add(food)
            }
            // The list is stored before the callback runs, so the callback can already read it
            // from PresetDbUtil.
            PresetDbUtil.popularFoods = popularFoods
            callback(popularFoods.isNotEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }

}
