package app.detail.tasks

import android.view.View
/* only the unreachable case below uses it
import app.format.ClockFormat
*/
import app.insight.Analytics
import app.picker.MealTimeFragment
import app.picker.SettingsFragment
import app.prefs.AppSettings
import com.google.android.insight.ui.detail.DetailIntroActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity

class DetailClickListener(
    val target: Any,
    val decision: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (decision) {
            DISPLAY_GUIDE_VIEW -> {
                val activity = target as DetailIntroActivity
                Analytics.logEvent(activity, activity.analyticsTag, "click_got")
                activity.finishIntro(0)
            }

            FILTER_EVENT -> {
                val listener = target as SettingsFragment
                SettingsFragment.trackScreenView()
                listener.releaseHandler()
            }

            /* unreachable merged case: MealTimeFragment saves its time itself (saveMealTime) and constructs no
               DetailClickListener; the one kind-2 construction (CaloriesDetailActivity) is the calories page, handled below.
               MealTimeActivity has no selectedPlan/mealType and AppSettings no setClockFormat.
            APPLY_MOVEMENT -> {
                val fragment = target as MealTimeFragment
                var beginHour: Int
                val picker = fragment.hourPicker
                if (picker != null) {
                    beginHour = if (fragment.usesMetric) {
                        picker.getValue()
                    } else if (picker.getValue() == 11) {
                        val pickerPeriod = fragment.periodPicker
                        if (pickerPeriod != null && pickerPeriod.getValue() == 1) {
                            12
                        } else {
                            0
                        }
                    } else {
                        val pickerPeriod = fragment.periodPicker
                        if (pickerPeriod != null && pickerPeriod.getValue() == 1) {
                            picker.getValue() + 13
                        } else {
                            picker.getValue() + 1
                        }
                    }
                } else {
                    beginHour = 0
                }
                val minutePicker = fragment.minutePicker
                val beginMinute = minutePicker?.getValue() ?: 0
                val startTime = beginHour * 3_600_000L + beginMinute * 60_000L
                val listener = fragment.listener
                // The listener is an inner object of the activity that hosts the picker.
                val activity: MealTimeActivity = listener.activity
                AppSettings.getInstance(activity).saveMealTime(activity, activity.selectedPlan, activity.mealType, startTime)
                AppSettings.getInstance(activity).setClockFormat(ClockFormat.fromContext(activity.applicationContext).name)
                fragment.releaseHandler()
            }

            */
            else -> {
                val activity = target as CaloriesDetailActivity
                val detailViewModel = activity.viewModel
                if (detailViewModel != null) {
                    detailViewModel._isExpanded.setValue(
                        !(detailViewModel._isExpanded.value ?: true)
                    )
                }
            }
        }
    }

    companion object {
        private const val APPLY_MOVEMENT = 2
        const val DISPLAY_GUIDE_VIEW = 0
        private const val FILTER_EVENT = 1
    }
}
