package app.guide

import app.model.DayType
import app.model.MealTimeType
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView

/**
 * FastingTimeFragment's time picker: the picked last-meal time (the fast's start) is stored for both days,
 * as FirstMealFragment stores its first meal.
 */
class FastingTimeSelectedListener(val fragment: FastingTimeFragment) : TimeSelectView.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        val totalMillis = hour * 3600000L + minute * 60000L
        val context = fragment.appContext
        AppSettings.getInstance(context).saveMealTime(context, DayType.DAY_A, MealTimeType.FASTING_START, totalMillis)
        AppSettings.getInstance(context).saveMealTime(context, DayType.DAY_B, MealTimeType.FASTING_START, totalMillis)
    }
}
