package app.util2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.flow.HomeDailyFragment

/**
 * The guide after the first weight of a day is saved (WeightRepository.addOrUpdateUserWeight): the
 * home page's calendar opens on that day, so the user sees where the day's records are kept.
 * Outside the home page (no daily tab in [context]) there is nothing to point at.
 */
object CalendarGuideUtils {
    @JvmStatic
    fun showCalendarGuide(context: Context, dayMillis: Long) {
        val activity = context as? FragmentActivity ?: return
        val daily = activity.supportFragmentManager.fragments
            .filterIsInstance<HomeDailyFragment>().firstOrNull() ?: return
        if (!daily.isAdded) return
        val day = CalendarUtil.getIntCodeDate(dayMillis)
        if (daily.selectedDate != day) {
            daily.selectDate(day)
        }
        daily.fastingPageHelper.updateFastingState(true, true)
    }
}
