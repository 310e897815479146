package calorie

import android.content.Context
import app.prefs.WeightRepository
import app.util2.FormatConfig
import kotlin.math.roundToInt

// The day's energy requirement (kcal) at the latest recorded weight, as the BMR page, the calorie budget page and its
// edit page show it (they called it configure / applyConfig / applyFormat(context, useDefault, callback)); the health
// report's calorie card works it out the same way (BmiViewHolder: FormatConfig.dailyCalories at the weight in kg).
// With [useDefault] the gender's default weight stands in when none is recorded; nothing is handed on without a weight.
fun FormatConfig.loadDailyCalories(context: Context, useDefault: Boolean, callback: (Int) -> Any?) =
    WeightRepository.getInstance(context).getRecentWeight(useDefault, true) { weight ->
        weight?.let { callback(dailyCalories(context, it).roundToInt()) }
    }

// The same load under the name the calorie detail page's hourly refresh calls (ActionCallbackFunction kind 1), with the
// default weight standing in as on the page's other cards (WeightViewModel, FastingViewModel).
fun FormatConfig.request(context: Context, callback: (Int) -> Any?) = loadDailyCalories(context, true, callback)
