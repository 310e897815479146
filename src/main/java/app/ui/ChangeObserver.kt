package app.ui

import androidx.lifecycle.Observer
import foodsearch.FoodDetailViewModel
// import app.personal.PersonalDataFlags
import app.prefs.AppSettings
// import app.prefs.WeightRepository
// only the unreachable case below uses these
// import app.prefs.WeightResultTask
// import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as NutritionChartHolder).refresh()
            }
            1 -> {
                with (target as FoodDetailViewModel) {
                    portionInput.value = ""
                    loadFood()
                }
            }
            // unreachable merged case (no caller constructs a kind but 0 and 1; needs AppSettings.getSummaryText/refreshReminder, RalveLorSettingActivity.summaryView, app.ui.ActivityCallback, ResultCallback(activity, 3), app.prefs.WeightResultTask)
            // else -> {
                // val flags = value as Int
                // val activity = target as RalveLorSettingActivity
                // // Bit 2 of the flags also refreshes the summary text
                // if ((flags and 2) != 0 || PersonalDataFlags.isUnitChanged(flags)) {
                    // val summary = AppSettings.getInstance(activity).getSummaryText()
                    // activity.summaryView.value.text = summary
                // }

                // if (PersonalDataFlags.isTargetChanged(flags) || PersonalDataFlags.isUnitChanged(flags) || PersonalDataFlags.isWeightChanged(flags)) {
                    // AppSettings.getInstance(activity)
                        // .refreshReminder(true, true, ActivityCallback(activity, 11))
                    // val repository = WeightRepository.getInstance(activity.applicationContext)
                    // val callback = ResultCallback(activity, 3)
                    // CoroutineScope(Dispatchers.IO).launch(block = WeightResultTask(repository, callback, null))
                    // activity.updateReminderSwitch()
                // }
            // }
        }
    }
}
