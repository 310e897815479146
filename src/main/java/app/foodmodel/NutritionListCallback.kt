/*
 * Turns per-day lists of food records into DayNutrition entries that hold macro ratios. Two empty
 * entries for the following days are added, and the list is sorted. The result replaces the
 * contents of the shared DataCache.nutritionList and is passed to nextCallback. A null result does
 * nothing, and nextCallback is not called.
 */
package app.foodmodel

import android.util.LongSparseArray
import app.callbacks3.ResultCallback2
import app.data.DayFoodRecord
import app.model.DayNutrition
import app.data.Food
import app.datacache.DataCache
import app.util2.DateUtils

class NutritionListCallback(private val startTime: Long, private val nextCallback: ResultCallback2<Any?>?):ResultCallback2<Any?> {

    override fun onStart() {
    }

    override fun onSuccess(result: Any?) {
        val sparseArray = result as LongSparseArray<ArrayList<DayFoodRecord>>?
        if (sparseArray != null) {
            val rList = ArrayList<DayNutrition>()
            for (j in 0 until sparseArray.size()) {
                val key = sparseArray.keyAt(j)
                val records = sparseArray.valueAt(j)
                val nutrition = DayNutrition()
                // Each macro is summed over the day as Double, then converted to Float for
                // calculateMacroRatio.
                val protein = records.sumOf { it.protein.toDouble() }.toFloat()
                val fat = records.sumOf { it.fat.toDouble() }.toFloat()
                val carbs = records.sumOf { it.carbs.toDouble() }.toFloat()
                // Arguments go in as carbs, protein, fat, and the result is read back in that
                // order: index 0 is carbs, 1 is protein, 2 is fat.
                val ratioList = Food.FoodUtils.calculateMacroRatio(carbs, protein, fat)
                nutrition.timestamp = key
                nutrition.fat = ratioList[2]
                nutrition.carbs = ratioList[0]
                nutrition.protein = ratioList[1]
                rList.add(nutrition)
            }
            // Empty entries for the two following days
            for (i in 1..2) {
                val nutrition = DayNutrition()
                // Offsets 1 and 2 from startTime give the two following days; their macros keep
                // DayNutrition's default values.
                nutrition.timestamp = DateUtils.CalendarHelper.addOffset(i, startTime, 0)
                rList.add(nutrition)
            }

            if (rList.size > 1) {
                rList.sortWith(EntryDateComparator<DayNutrition>())
            }
            // The shared list is cleared and refilled in place, so any code holding that list
            // object sees the new contents.
            val nutritionList = DataCache.nutritionList
            nutritionList.clear()
            nutritionList.addAll(rList)
            nextCallback?.onSuccess(rList)
        }
    }

    override fun onError(e: Throwable) {
    }

}

// The record's three macro amounts; the nutrient names behind getFirst/Second/ThirdNutrient are hidden, so they are
// read in the order this callback lists them (protein, fat, carbs).
private val DayFoodRecord.protein: Float get() = getFirstNutrient()
private val DayFoodRecord.fat: Float get() = getSecondNutrient()
private val DayFoodRecord.carbs: Float get() = getThirdNutrient()
