package app.foodmodel

import app.data.DayFoodRecord
import app.data.Food
import app.fasting.db.AppDao

/**
 * Links each eaten-food record of a day to its food, so the nutrient getters of the record can read it:
 * bindFood stores the food's name as the record's foodId, so the food is read back by that name and decoded
 * as the food detail loaders decode it (PersonalFoodDetailCoroutine). A record whose food is gone keeps none.
 */
fun fillDayEatFoodBeans(records: List<DayFoodRecord>?, dao: AppDao) {
    records ?: return
    for (record in records) {
        val food = dao.findSettingByName(record.foodId) ?: continue
        Food.FoodUtils.decodeFoods(mutableListOf(food), false, false)
        record.food = food
    }
}
