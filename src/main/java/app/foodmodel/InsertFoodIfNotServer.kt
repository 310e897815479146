/*
 * Writes a food to the settings table unless a stored entry with the same decoded name already has
 * servingCount 1, the value the code treats as marking a server food.
 */
package app.foodmodel

import app.data.Food
import app.fasting.db.AppDao
import app.log.logCommon
import app.util2.decodeCached

@Throws(java.lang.Exception::class)
suspend fun insertFoodIfNotServer(dbHolder: FoodModelHolder<*>, food: Food) {
    val entryHelper: AppDao = dbHolder.getModel()
    val dbFood: Food? =
        entryHelper.findSetting(
            decodeCached(
                food.name
            )
        )
    if (dbFood != null && dbFood.servingCount == 1) {
        //if dbFood is from server
        logCommon("food:" + dbFood.name + " is already from server")
        return
    }
    logCommon("food:" + food.name + " is going to be insert,dbFoodPresetType:" + dbFood?.status)
    // Keeps the stored entry's status when one exists and uses 0 otherwise, so rewriting a food
    // does not reset its status.
    food.status = dbFood?.status ?: 0
    val copyList = Food.FoodUtils.decodeFoods(
        arrayListOf(food),
        true,
        false
    )
    if (copyList != null) {
        entryHelper.updateSettings(copyList)
    }
}
