/*
 * Saves a picked hour and minute as the Default meal time for both DayType.First and
 * DayType.Second.
 */
package app.guide

import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView
import app.model.DayType
import app.model.MealTimeType

class TimeSelectListener(val fragment: FastingTimeFragment) : TimeSelectView.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        // Converts to milliseconds: 8:30 gives 8 * 3600000 + 30 * 60000 = 30600000, and this one
        // value goes into both saves.
        val time = hour * 3600000L + minute * 60000L
        val context = fragment.requireContext()
        AppSettings.getInstance(context)
            .saveMealTime(fragment.requireContext(), DayType.First, MealTimeType.Default, time)
        val context2 = fragment.requireContext()
        AppSettings.getInstance(context2)
            .saveMealTime(fragment.requireContext(), DayType.Second, MealTimeType.Default, time)
    }
}
