package app.fasting.viewmodel3

import android.content.Context
import app.util2.FormatConfig
import kotlin.math.roundToInt

// ListViewModel's weight result (AppSettings.load(true, ..) hands the latest weight in kg): the day's energy requirement at
// that weight, as calorie.loadDailyCalories works it out for the BMR and calorie budget pages, goes on to [result].
class SettingsResultCallback(val context: Context, val result: (Any?) -> Unit) : (Float) -> Any? {
    override fun invoke(weightKg: Float): Any? = result(FormatConfig.dailyCalories(context, weightKg).roundToInt())
}
