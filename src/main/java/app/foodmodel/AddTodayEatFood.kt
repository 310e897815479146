/*
 * Saves a batch of day food records, announces the change on the event bus and, for new additions,
 * logs analytics for each food in the background. The records are copied before insertion. A
 * string is then posted: a formatted modify tag for edits, or a decoded constant otherwise. The
 * coroutine starts only for non-modify calls with at least one record; it looks up each record's
 * Food by decoded id and logs events keyed on the food's source and the record's meal type. The
 * function returns true once this work is queued, without waiting for the analytics.
 */
package app.foodmodel

import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp.Companion as AppContextHolder
import app.callbacks3.ScopedDataStore
import app.data.DayFoodRecord
import app.data.Food
import app.format.StringFormatter
import app.log.logCommon
import app.prefs.FoodRepository
import app.text.StringDecoder
import app.util2.decodeCached
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup

/**
 * When isModifyFlag is true, todayFoodList must be non-empty, because element 0's createTime is
 * read to build the posted tag.
 */
suspend fun addTodayEatFood(
    todayFoodList: ArrayList<DayFoodRecord>,
    isModifyFlag: Boolean,
    dbHolder: WeightPlanModelHolder<*>
): Boolean {
    todayFoodList.forEach {
        logCommon("start addTodayEatFood foodId=" + it.foodId + "" + it.multiplier + ",weight=" + it.calories)
    }
    // A copy is inserted, not the caller's list; if copyList returns null, nothing is written but
    // the event is still posted.
    val copyOfRecords =
        DayFoodRecord.Utils.copyList(todayFoodList, true)
    copyOfRecords?.let { dbHolder.getModel().insertPlanList(it) }
    val dataString: String = if (isModifyFlag) {
        StringFormatter.format(
            todayFoodList[0].createTime,
            "modifyTodayFood_"
        )
    } else {
        StringDecoder.decode("", "")
    }
    LiveEventBus.get<Any>(StringDecoder.decode("", ""))
        .post(dataString)
    if (!todayFoodList.isEmpty() && !isModifyFlag) {
        // Logs the analytics events of the newly eaten foods in the background
        ScopedDataStore.launch(null) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
            FoodRepository.getInstance(FastingApp.getInstance().applicationContext).refreshIfStale()
            // Each foodId goes through decodeCached in list order, so foods[index] below is read
            // as the match for the record at the same index.
            val nameArray = todayFoodList.map {
                decodeCached(
                    it.foodId
                )
            }.toTypedArray()
            val foods = dbHolder.getModel().getPlansByNames(nameArray) as List<Food>
            todayFoodList.forEachIndexed { index, record ->
                try {
                    val foodType = foods[index].source
                    // Source values 0, 3 and 4 each pick their own label; any other value,
                    // including a negative one, falls to the else branch.
                    val mealTypeString = when (foodType) {
                        0 -> {
                            StringDecoder.decode("", "")
                        }
                        3 -> {
                            StringDecoder.decode("", "")
                        }
                        4 -> {
                            StringDecoder.decode("", "")
                        }
                        else -> {
                            StringDecoder.decode("", "")
                        }
                    }
                    AnalyticsEvents.logListEventWithSuffix(
                        StringDecoder.decode("", ""),
                        listOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        ),
                        listOf(
                            StringDecoder.decode("", ""),
                            mealTypeString,
                            FoodItemPopup.TitleResolver.getTitle(record.mealType)
                        )
                    )
                    AnalyticsEvents.logItemWithContext(
                        AppContextHolder.get(), StringDecoder.decode("", ""),
                        FoodItemPopup.TitleResolver.getTitle(record.mealType) + "_" + mealTypeString
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The pro-only event is logged after every per-food event and before the final event.
            if (PurchaseManager.getInstance(AppContextHolder.get()).isProActive()) {
                AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
            }
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
    }
    return true

}
