/*
 * Runs one of seven fixed actions selected by kind on an untyped source, casting source to the
 * type that action needs. The branches read a resource dimension, wrap an activity in a keyboard
 * listener, save a sport record, look up a view, read a notification preference, or, for any
 * unlisted kind, load the default meal times. A source of the wrong type for its kind makes the
 * cast throw ClassCastException.
 */
package calendar

import app.datacache.MealTimes
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.util2.KeyboardVisibilityListener
import app.model.DayType

import android.widget.ImageView

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class CelebrateCallback(val source: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as DailyFastingCalendarView).resources.getDimension(R.dimen.size_14)

            1 -> (source as FastsFragment2).resources.getDimension(R.dimen.size_height_history_item)

            2 -> KeyboardVisibilityListener(source as CreateModifyFoodActivity)

            // When viewModel is null nothing is saved. Unit is returned either way so the branch
            // still yields a value.
            3 -> {
                (source as SportDetailActivity).viewModel?.saveSportRecord()
                Unit
            }

            4 -> (source as DrinkReminderActivity).findViewById<ImageView>(R.id.ivSettingsQuickLog)

            5 -> FastingPrefs.getInstance((source as AppSettings).appContext).isOneHourBeforeStartNotificationOpen
            else -> MealTimes.MealTimeStore.getMealTimes(
                (source as AppSettings).appContext,
                DayType.DEFAULT
            )
        }
    }
}
