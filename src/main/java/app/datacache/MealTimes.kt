/*
 * Reads and writes per-day-type meal times (breakfast, lunch and dinner in milliseconds) in
 * FastingPrefs as a three-element JSON array. Work days and all other days each have their own
 * string. Reads fall back to fixed defaults when the stored string is empty, and saves record a
 * local change through LocalChangeRecorder. getPlanType derives a fasting plan from the work-day
 * breakfast and dinner times read through AppSettings.
 */
package app.datacache

import app.callbacks.LocalChangeRecorder
import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.foodmodel.MealTimeTotals
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.DateUtils
import app.model.DayType
import app.model.MealTimeType
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import org.json.JSONArray

object MealTimes {
    /**
     * Defaults built by CalendarHelper.toMillis with 7, 12 and 19 as the first argument.
     * getMealTimes uses them when the stored string is empty.
     */
    val breakfastTime: Long = DateUtils.CalendarHelper.toMillis(7, 0, 1)
    val lunchTime: Long = DateUtils.CalendarHelper.toMillis(12, 0, 1)
    val dinnerTime: Long = DateUtils.CalendarHelper.toMillis(19, 0, 1)
    val defaultOffset: Int = 0

    object MealTimeStore {

        fun getMealTimes(context: Context, dayType: DayType): MealTimeTotals {

            val mealTimeModel = MealTimeTotals(dayType)
            // Any day type other than WORK_DAY reads the weekend string.
            val mealTimes: String = (if (dayType == DayType.WORK_DAY)
                FastingPrefs.getInstance(context).workDayMealTime
            else
                FastingPrefs.getInstance(context).weekendMealTime)

            // An empty stored string returns the three defaults without parsing.
            if (mealTimes.isEmpty()) {
                mealTimeModel.breakfastMillis =
                        MealTimes.breakfastTime
                mealTimeModel.lunchMillis =
                        MealTimes.lunchTime
                mealTimeModel.dinnerMillis =
                        MealTimes.dinnerTime
                return mealTimeModel
            }

            try {
                // Expects breakfast, lunch and dinner in that order, as saveMealTimes writes them.
                // If parsing fails or the array is short, the exception is printed. The model then
                // keeps whatever fields were set before the failure.
                val jsonArray = JSONArray(mealTimes)
                mealTimeModel.breakfastMillis=
                        jsonArray.getLong(0)
                mealTimeModel.lunchMillis=
                        jsonArray.getLong(1)
                mealTimeModel.dinnerMillis=
                        jsonArray.getLong(2)
                return mealTimeModel
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return mealTimeModel
        }

        fun getMealTimesJson(context: Context, dayType: DayType): String {
            val mealTimes =
                if (dayType == DayType.WORK_DAY)
                    FastingPrefs.getInstance(context).workDayMealTime
                else
                FastingPrefs.getInstance(context).weekendMealTime
            // The raw stored string, which may be empty.
            return mealTimes
        }

        /**
         * Stores the caller's string as is, without checking its format. It then refreshes
         * AppSettings and records a change; saveMealTimes does not refresh.
         */
        fun saveMealTimesJson(context: Context, mealTimeModelJsonStr: String, dayType: DayType) {
            try {
                when {
                    dayType == DayType.WORK_DAY -> {
                        FastingPrefs.getInstance(context).workDayMealTime = mealTimeModelJsonStr
                        AppSettings.getInstance(context).refresh(context)
                        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                    }
                    else -> {
                        FastingPrefs.getInstance(context).weekendMealTime = mealTimeModelJsonStr
                        AppSettings.getInstance(context).refresh(context)
                        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                    }
                }
            }
            catch(e: Exception){
                e.printStackTrace()
            }
        }

        fun saveMealTimes(context: Context, mealTimeModel: MealTimeTotals) {

            try {
                // The put order must match the reads in getMealTimes: index 0 is breakfast, 1 is
                // lunch and 2 is dinner.
                val jsonArray=JSONArray()
                jsonArray.put(mealTimeModel.breakfastMillis)
                jsonArray.put(mealTimeModel.lunchMillis)
                jsonArray.put(mealTimeModel.dinnerMillis)

                when {
                    // The model's timeProvider picks the preference, and any value but WORK_DAY
                    // goes to weekendMealTime.
                    mealTimeModel.timeProvider== DayType.WORK_DAY ->
                    {
                        FastingPrefs.getInstance(context).workDayMealTime = jsonArray.toString()
                        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                    }
                    else -> {
                        FastingPrefs.getInstance(context).weekendMealTime = jsonArray.toString()
                        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                    }
                 }
            }
            catch(e: Exception){
                e.printStackTrace()
            }
        }

        fun getPlanType(context: Context): FastingPlanType {
            val firstTime = AppSettings.getInstance(context).getMealTime(DayType.WORK_DAY, MealTimeType.BREAKFAST)
            val second = AppSettings.getInstance(context).getMealTime(DayType.WORK_DAY, MealTimeType.DINNER)
            // Converts milliseconds to minutes as hours times 60 plus the leftover minutes. For
            // example, 25,200,000 ms (7:00) gives 420.
            val firstOff = ((firstTime / (60 * 60 * 1000)).toInt() * 60) +
                    ((firstTime % (60 * 60 * 1000) / (60 * 1000)).toInt())

            val secondOff = ((second / (60 * 60 * 1000)).toInt() * 60) +
                    ((second % (60 * 60 * 1000) / (60 * 1000)).toInt())

            // Minutes from the dinner time to midnight, so 19:00 (1140) gives 300.
            val eating = 24 * 60 - secondOff

            // The span from dinner to the next breakfast. With 19:00 and 7:00 it is 300 + 420 =
            // 720, which is within 780 and gives QUICK_FAST_12_12. The thresholds are 13, 15, 17
            // and 19 hours expressed in minutes.
            val time = eating + firstOff
            when {
                time <= 780 -> return FastingPlanType.QUICK_FAST_12_12
                time <= 900 -> return FastingPlanType.QUICK_FAST_14_10
                time <= 1020 -> return FastingPlanType.QUICK_FAST_16_8
                time <= 1140 -> return FastingPlanType.QUICK_FAST_18_6
                else -> return FastingPlanType.QUICK_FAST_20_4
            }
        }
    }
}
