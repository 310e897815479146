/*
 * Narrows a food list to server-marked entries that ActionHandler2 does not reject. The remaining
 * foods are decoded, set to status 1 and inserted through the preset DAO held in dbHolder.cache.
 */
package app.foodmodel

import app.data.Food
import app.fasting.db.EntryDao2 as PresetFoodDao
import app.log.logCommon
import app.picker.ActionHandler2

@Throws(java.lang.Exception::class)
suspend fun insertPresetFoodIfNeed(
    foods: ArrayList<Food>,
    dbHolder: FoodModelHolder<*>
) {
    val copyResults =  foods.toMutableList()
    // Drops every food whose servingCount is not 1.
    copyResults.removeAll(IsNotFromServerPredicate())
    copyResults.removeAll { ActionHandler2(dbHolder, 2)(it) as Boolean }
    if (copyResults.isNullOrEmpty()) {
        return
    }
    logCommon("insertPresetFoodIfNeed will insert to preset db,count:" + copyResults.size)
    val copyList = Food.FoodUtils.decodeFoodList(copyResults, true)
    copyList?.forEach {
        it.status =   1
    }
    if (copyList != null) {
        // If the cache holds null, the insert is skipped without any log.
        val entryHelper = dbHolder.cache.value as PresetFoodDao?
        if (entryHelper != null) {
            entryHelper.insertAll(copyList)
        }
    }
}
