package app.bmi

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NutrientsBinding
import app.foodmodel.SaveCalorieRecordAction
import app.model.ThemeType
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.FormatConfig
import calorie.loadDailyCalories
import kotlin.jvm.internal.Ref
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * The health report's nutrition card (MultiTypeAdapter's nutrients item): the day's calorie budget and its macro
 * split, the day's calorie need and today's water, each filled in by its updater when its load comes back.
 */
class NutrientsViewHolder(val binding: NutrientsBinding) : RecyclerView.ViewHolder(binding.root) {

    // the calorie figures WeightValueUpdater picks between
    var startValue: Double = 0.0
    var endValue: Double = 0.0

    fun applyTheme(type: ThemeType) {
        val context: Context = itemView.context
        // calorie budget at the latest weight for the goal speed, as the stage list loads it (StageAdapter)
        WeightRepository.getInstance(context).getRecentWeight(
            true, true,
            SaveCalorieRecordAction(AppSettings.getInstance(context).weightSpeed(), WeightBreakdownUpdater(Ref.DoubleRef(), this, context))
        )
        FormatConfig.loadDailyCalories(context, true, BmiLabelUpdater(this, context))
        WaterRepository.getInstance(context).refreshWater(context, true, WaterAmountUpdater(this, context))
    }
}
