/*
 * Replaces the presenter's fasted days with the given set and re-renders the calendar. Clearing
 * first drops any days missing from the new set.
 */
package app.flow

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

class SelectionUpdateCallback(
    private val fc: FastingCalendarPresenter,
    private val context: Context
) : Function1<HashSet<Long>, Unit> {
    override fun invoke(it: HashSet<Long>) {
        fc.fastedDays.clear()
        fc.fastedDays.addAll(it)
        fc.renderCalendar(context)
    }
}
